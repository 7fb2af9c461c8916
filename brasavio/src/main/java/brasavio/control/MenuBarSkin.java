/*
 * Skins a MenuBar as a Group that holds a 12-unit-high Rectangle and, on top of it, an HBox of
 * menus. The rectangle's fill is bound to this skin's fill, and its width is bound to the width of
 * the control's scene. The HBox content is bound through MenusBinding to the control's menus, with
 * a spacing of 2. The HBox is built as the default of controlLayout in applyDefaults$, and
 * userInit$ places that same instance into the group. Variables are indexed after those of Skin,
 * and two cached maps tell the build loops which child variables to set specially.
 */
package brasavio.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;

/**
 * The Class MenuBarSkin draws a filled strip as wide as the scene with the
 * menus of the control laid out in a row on top of it.
 */
@com.sun.javafx.runtime.annotation.Package
public class MenuBarSkin extends Skin implements FXObject {
    /**
     * Total variable count, computed lazily; it stays -1 until VCNT$() first runs.
     */
    public static int VCNT$ = -1;
    public static int VOFF$fill = 0;
    public static int VOFF$brasavio$control$MenuBarSkin$controlLayout = 1;
    /**
     * Bit 0 marks fill as set, and bit 1 marks controlLayout as set.
     */
    int VFLGS$0 = 0;
    /**
     * Holds fill only while no location exists; once loc$fill() creates one, the value moves there
     * and this field is cleared.
     */
    @Public
    @SourceName("fill")
    public Paint $fill = null;
    @Public
    @SourceName("fill")
    public ObjectVariable<Paint> loc$fill;
    @Def
    @ScriptPrivate
    @SourceName("controlLayout")
    public HBox $brasavio$control$MenuBarSkin$controlLayout = null;
    /**
     * Init maps, built on first use by the GETMAP$ methods and reused afterwards.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$layout$HBox;

    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        // Delegates hit testing to the skin's node; when no node is set, nothing intersects.
        return get$node() != null ? get$node().intersects(localX, localY, localWidth, localHeight) : false;
    }

    @Public
    public boolean contains(float localX, float localY) {
        // Uses the same delegation for point tests, giving false when no node is set.
        return get$node() != null ? get$node().contains(localX, localY) : false;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // For example, if Skin counts 20 variables, the total is 22, fill is index 20 and
            // controlLayout is 21.
            VCNT$ = Skin.VCNT$() + 2;
            VOFF$fill = VCNT$ - 2;
            VOFF$brasavio$control$MenuBarSkin$controlLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    public Paint get$fill() {
        // Once a location exists it is the only holder of the value, because loc$fill() nulls
        // $fill.
        if (loc$fill != null) {
            return loc$fill.get();
        }
        return $fill;
    }

    @Public
    public Paint set$fill(Paint newValue) {
        // Writes through the location when one exists, so anything bound to loc$fill(), such as
        // the rectangle's fill, follows the change; either path sets bit 0.
        if (loc$fill != null) {
            newValue = loc$fill.set(newValue);
            VFLGS$0 |= 1;
            return newValue;
        }
        $fill = newValue;
        VFLGS$0 |= 1;
        return $fill;
    }

    @Public
    public ObjectVariable<Paint> loc$fill() {
        if (loc$fill != null) {
            return loc$fill;
        }
        // Created on first request: it is seeded with $fill only if bit 0 shows fill was set,
        // otherwise it starts empty. Clearing $fill afterwards keeps a single holder.
        loc$fill = (VFLGS$0 & 1) != 0 ? ObjectVariable.make($fill) : ObjectVariable.make();
        $fill = null;
        return loc$fill;
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$control$MenuBarSkin$controlLayout() {
        return $brasavio$control$MenuBarSkin$controlLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$control$MenuBarSkin$controlLayout(HBox newValue) {
        $brasavio$control$MenuBarSkin$controlLayout = newValue;
        VFLGS$0 |= 2;
        return $brasavio$control$MenuBarSkin$controlLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$control$MenuBarSkin$controlLayout() {
        // Builds a location from the current HBox on each call instead of keeping one.
        return ObjectVariable.make($brasavio$control$MenuBarSkin$controlLayout);
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // VCNT$ - 2 maps to 0 (fill) and VCNT$ - 1 maps to 1 (controlLayout); a lower index is
        // asked of Skin.
        int localNum = varNum - (VCNT$ - 2);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        int word = VFLGS$0;
        return (word & 1 << bit) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                // Defaults fill to blue only when nothing set it earlier.
                if ((VFLGS$0 & 1) == 0) {
                    set$fill(Color.get$BLUE());
                }
                return;
            case -1:
                {
                    // Created with the flag constructor so its variables can be set one by one
                    // before it is completed.
                    HBox layout = new HBox(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    // Walks every HBox variable. The map marks content with 1 and spacing with 2,
                    // matching their order in GETMAP$javafx$scene$layout$HBox, and every other
                    // variable takes HBox's own default.
                    for (int loop = 0; loop < count; loop++) {
                        switch (map[loop]) {
                            // Two MenusBinding steps feed this binding: step 0 reads the control
                            // as a MenuBar, and step 1 takes its menus location, which the bound
                            // sequence select then follows.
                            case 1:
                                {
                                    // content is bound to the menus of the control
                                    layout.loc$content()
                                            .bind(false,
                                            Locations.makeBoundSequenceSelect(TypeInfo.getTypeInfo(), false,
                                            new MenusBinding<>(1,
                                            ObjectVariable.make(null, false,
                                            new MenusBinding(0, loc$control(), null, null, 1), new DependencySource[0]), null,
                                            null, 1)));
                                    break;
                                }
                            case 2:
                                {
                                    layout.set$spacing(2.0F);
                                    break;
                                }
                            default:
                                layout.applyDefaults$(loop);
                                break;
                        }
                    }
                    // Completion runs only after every variable is set. The finished HBox then
                    // becomes controlLayout, which marks bit 1.
                    layout.complete$();
                    set$brasavio$control$MenuBarSkin$controlLayout(layout);
                    return;
                }
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return loc$fill();
            case -1:
                return loc$brasavio$control$MenuBarSkin$controlLayout();
            default:
                return super.loc$(varNum);
        }
    }

    /**
     * Built on first call and then cached; fill, height and width come back as map values 1, 2 and
     * 3 in the loop inside userInit$.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$fill, Rectangle.VOFF$height, Rectangle.VOFF$width}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Same caching for HBox; content maps to 1 and spacing maps to 2.
     */
    public static short[] GETMAP$javafx$scene$layout$HBox() {
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$content, HBox.VOFF$spacing})) : MAP$javafx$scene$layout$HBox;
    }

    /**
     * applyDefaults$ here builds controlLayout, which userInit$ later needs.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public MenuBarSkin() {
        this(false);
        initialize$();
    }

    public MenuBarSkin(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // Each skin attaches a new MenuBarBehavior before building its node.
        set$behavior(new MenuBarBehavior());
        Group group = new Group(true);
        group.addTriggers$();
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        // Only the content variable is filled here; every other Group variable takes Group's
        // default.
        for (int groupLoop = 0; groupLoop < groupCount; groupLoop++) {
            if (groupLoop == contentOffset) {
                SequenceVariable variable = group.loc$content();
                // Capacity 2 holds the background rectangle first and the menu row second, so the
                // row is drawn over the strip.
                ObjectArraySequence<Node> contents = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                Rectangle rectangle = new Rectangle(true);
                rectangle.addTriggers$();
                int rectangleCount = rectangle.count$();
                short[] rectangleMap = GETMAP$javafx$scene$shape$Rectangle();
                for (int rectangleLoop = 0; rectangleLoop < rectangleCount; rectangleLoop++) {
                    switch (rectangleMap[rectangleLoop]) {
                        case 1:
                            {
                                // Binds rather than copying, so a later set$fill recolors the
                                // strip; calling loc$fill() here also creates the skin's fill
                                // location.
                                rectangle.loc$fill().bind(false, loc$fill());
                                break;
                            }
                        case 2:
                            {
                                // The strip has a fixed height of 12.
                                rectangle.set$height(12.0F);
                                break;
                            }
                        case 3:
                            {
                                // width follows the width of the control's scene
                                rectangle.loc$width()
                                        .bind(false,
                                        Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                        Locations.makeBoundSelect(TypeInfo.getTypeInfo(), loc$control(),
                                        Control.VCNT$() * 0 + Control.VOFF$scene), Scene.VCNT$() * 0 + Scene.VOFF$width),
                                        new DependencySource[0]);
                                break;
                            }
                        default:
                            rectangle.applyDefaults$(rectangleLoop);
                            break;
                    }
                }
                rectangle.complete$();
                contents.add(rectangle);
                // Relies on applyDefaults$ having already built controlLayout; otherwise null
                // would be added here.
                contents.add(get$brasavio$control$MenuBarSkin$controlLayout());
                // Replaces the group's content with both nodes in one step.
                variable.setAsSequence(contents);
            } else {
                group.applyDefaults$(groupLoop);
            }
        }
        group.complete$();
        // The finished group becomes the skin's node, which intersects and contains then test
        // against.
        set$node(group);
    }

    /**
     * Binding steps: 0 yields the control as a MenuBar, 1 yields its menus.
     */
    private static class MenusBinding<T> extends SBECL<T> {
        public void compute() {
            // Pushes the value for its step; any other id pushes nothing.
            switch (id) {
                case 0:
                    // Casts the control in arg$0 to MenuBar, so this binding requires the skinned
                    // control to be a MenuBar.
                    pushValue((MenuBar) ((ObjectLocation) arg$0).get());
                    break;
                case 1:
                    // Yields the menus sequence variable itself rather than its current items, so
                    // the bound content tracks later changes.
                    pushValue(((MenuBar) ((ObjectLocation) arg$0).get()).loc$menus());
                    break;
                default:
                    break;
            }
        }

        /**
         * The last argument is the dependent count, which both steps pass as 1.
         */
        private MenusBinding(int id, Object arg0, Object arg1, Object[] moreArgs, int dependents) {
            super(id, arg0, arg1, moreArgs, dependents);
        }
    }
}
