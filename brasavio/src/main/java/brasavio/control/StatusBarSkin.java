/*
 * Builds the visual node for a status bar control: a translucent background rectangle beneath a
 * horizontal row that mirrors the control's content, grouped and shifted to the bottom of the
 * scene. The skin owns three variables, fill, controlLayout and background, which take the last
 * three slots after those inherited from Skin. Bits in VFLGS$0 record which of them have been
 * assigned, so defaults never overwrite a set fill and lazily created locations keep the current
 * value. userInit$ reads background and controlLayout through their getters, so both must already
 * be set when it runs. Bound expressions are computed by _SBECL, whose integer id selects the
 * formula.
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
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;
import javafx.scene.effect.Blend;
import javafx.scene.effect.BlendMode;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

@com.sun.javafx.runtime.annotation.Package
public class StatusBarSkin extends Skin implements FXObject {
    /**
     * A value of -1 means the slot count has not been computed yet; VCNT$() fills it in on first
     * use.
     */
    public static int VCNT$ = -1;
    /**
     * These offsets start as placeholders and are overwritten by VCNT$() with slots counted from
     * the end of Skin's slots.
     */
    public static int VOFF$fill = 0;
    public static int VOFF$brasavio$control$StatusBarSkin$controlLayout = 1;
    public static int VOFF$brasavio$control$StatusBarSkin$background = 2;
    /**
     * Bit 1 marks fill as set, bit 2 marks controlLayout and bit 4 marks background;
     * isInitialized$ and the lazy location getters test these bits.
     */
    int VFLGS$0 = 0;
    @Public
    @SourceName("fill")
    public Color $fill = null;
    @Public
    @SourceName("fill")
    public ObjectVariable<Color> loc$fill;
    @Def
    @ScriptPrivate
    @SourceName("controlLayout")
    public HBox $brasavio$control$StatusBarSkin$controlLayout = null;
    @Def
    @ScriptPrivate
    @SourceName("background")
    public Rectangle $brasavio$control$StatusBarSkin$background = null;
    @Def
    @ScriptPrivate
    @SourceName("background")
    public ObjectVariable<Rectangle> loc$brasavio$control$StatusBarSkin$background;
    /**
     * Init maps for each nested object type, built on first call to the matching GETMAP method and
     * then reused.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$effect$Blend;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$transform$Translate;
    static short[] MAP$javafx$scene$Group;

    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        // Delegates the hit test to the skin's node and reports false while no node has been set.
        return get$node() != null ? get$node().intersects(localX, localY, localWidth, localHeight) : false;
    }

    @Public
    public boolean contains(float localX, float localY) {
        // Same delegation as intersects, also false when the node is null.
        return get$node() != null ? get$node().contains(localX, localY) : false;
    }

    /**
     * Appends three slots to Skin's count; for example, if Skin.VCNT$() returned 5, the count
     * becomes 8 and fill, controlLayout and background get slots 5, 6 and 7.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Skin.VCNT$() + 3;
            VOFF$fill = VCNT$ - 3;
            VOFF$brasavio$control$StatusBarSkin$controlLayout = VCNT$ - 2;
            VOFF$brasavio$control$StatusBarSkin$background = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    public Color get$fill() {
        // Once a location exists it is the only holder of the value, so the plain field is
        // ignored.
        if (loc$fill != null) {
            return loc$fill.get();
        }
        return $fill;
    }

    @Public
    public Color set$fill(Color varNewValue$) {
        if (loc$fill != null) {
            // The value returned is whatever the location reports after the set, not necessarily
            // the argument as passed.
            varNewValue$ = loc$fill.set(varNewValue$);
            // Setting the flag even on the location path keeps applyDefaults$ from later replacing
            // the value with light blue.
            VFLGS$0 |= 1;
            return varNewValue$;
        }
        $fill = varNewValue$;
        VFLGS$0 |= 1;
        return $fill;
    }

    @Public
    public ObjectVariable<Color> loc$fill() {
        if (loc$fill != null) {
            return loc$fill;
        }
        // A set value is carried into the new variable; an unset one yields an empty variable, and
        // since the flag stays clear the default can still be applied through it.
        loc$fill = (VFLGS$0 & 1) != 0 ? ObjectVariable.make($fill) : ObjectVariable.make();
        // Clearing the field avoids two copies of the value; get$fill reads only the location from
        // now on.
        $fill = null;
        return loc$fill;
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$control$StatusBarSkin$controlLayout() {
        // controlLayout has no location field, so it is always read straight from this field.
        return $brasavio$control$StatusBarSkin$controlLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$control$StatusBarSkin$controlLayout(HBox varNewValue$) {
        $brasavio$control$StatusBarSkin$controlLayout = varNewValue$;
        // Bit 2 marks controlLayout as assigned for isInitialized$.
        VFLGS$0 |= 2;
        return $brasavio$control$StatusBarSkin$controlLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$control$StatusBarSkin$controlLayout() {
        // Each call wraps the current value in a new variable; a later set of the field does not
        // reach variables returned earlier.
        return ObjectVariable.make($brasavio$control$StatusBarSkin$controlLayout);
    }

    @Def
    @ScriptPrivate
    public Rectangle get$brasavio$control$StatusBarSkin$background() {
        // Same lazy-location scheme as fill, using flag bit 4.
        if (loc$brasavio$control$StatusBarSkin$background != null) {
            return loc$brasavio$control$StatusBarSkin$background.get();
        }
        return $brasavio$control$StatusBarSkin$background;
    }

    @Def
    @ScriptPrivate
    public Rectangle set$brasavio$control$StatusBarSkin$background(Rectangle varNewValue$) {
        if (loc$brasavio$control$StatusBarSkin$background != null) {
            varNewValue$ = loc$brasavio$control$StatusBarSkin$background.set(varNewValue$);
            // Setting bit 4 keeps a later loc$ call from creating an empty variable in place of
            // this value.
            VFLGS$0 |= 4;
            return varNewValue$;
        }
        $brasavio$control$StatusBarSkin$background = varNewValue$;
        VFLGS$0 |= 4;
        return $brasavio$control$StatusBarSkin$background;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Rectangle> loc$brasavio$control$StatusBarSkin$background() {
        if (loc$brasavio$control$StatusBarSkin$background != null) {
            return loc$brasavio$control$StatusBarSkin$background;
        }
        // Carries an already assigned rectangle into the new variable; otherwise the variable
        // starts empty.
        loc$brasavio$control$StatusBarSkin$background = (VFLGS$0 & 4) != 0
                ? ObjectVariable.make($brasavio$control$StatusBarSkin$background) : ObjectVariable.make();
        $brasavio$control$StatusBarSkin$background = null;
        return loc$brasavio$control$StatusBarSkin$background;
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Turns a global slot number into an index among this class's three slots; for example,
        // VCNT$ - 2 gives 1, which tests bit 2, the controlLayout flag.
        int varLocalNum$ = varNum$ - (VCNT$ - 3);
        // Negative indexes belong to Skin's slots and are answered by Skin.
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // Masking to five bits keeps the shift within an int; only bits 0 to 2 are used here.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        StatusBarSkin receiver$ = this;
        // Offsets -3, -2 and -1 select fill, controlLayout and background; any other slot is
        // handled by Skin.
        switch (varNum$ - VCNT$) {
            case -3:
                // Applies light blue only when no fill was assigned before defaults ran.
                if ((VFLGS$0 & 1) == 0) {
                    receiver$.set$fill(Color.get$LIGHTBLUE());
                }
                return;
            case -2:
                {
                    // Passing true creates the box without initializing it, so the loop below can
                    // assign chosen slots before complete$ finishes it.
                    HBox layout = new HBox(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int i = 0; i < count; i++) {
                        // The map gives, for each of the box's slots, its position in the offset
                        // list built in GETMAP$javafx$scene$layout$HBox (content 1, spacing 2,
                        // transforms 3); other slots take the box's own defaults.
                        switch (map[i]) {
                            case 1:
                                {
                                    // content: bind control.content
                                    layout.loc$content()
                                            .bind(false,
                                            Locations.makeBoundSequenceSelect(TypeInfo.getTypeInfo(), false,
                                            new _SBECL<>(1,
                                            ObjectVariable.make(null, false,
                                            new _SBECL(0, loc$control(), null, null, 1), new DependencySource[0]), null,
                                            null, 1)));
                                    break;
                                }
                            case 2:
                                {
                                    // Puts five units of space between neighbouring items in the
                                    // row.
                                    layout.set$spacing(5.0F);
                                    break;
                                }
                            case 3:
                                {
                                    // A single Translate of 5 by 5 moves the row five units right
                                    // and down, inset from the background's corner.
                                    SequenceVariable variable = layout.loc$transforms();
                                    ObjectArraySequence<Transform> transforms = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    Translate translate = new Translate(true);
                                    translate.addTriggers$();
                                    int translateCount = translate.count$();
                                    short[] translateMap = GETMAP$javafx$scene$transform$Translate();
                                    for (int j = 0; j < translateCount; j++) {
                                        // Same map scheme as the box: x is position 1 and y is
                                        // position 2 in the Translate offset list.
                                        switch (translateMap[j]) {
                                            case 1:
                                                {
                                                    translate.set$x(5.0F);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    translate.set$y(5.0F);
                                                    break;
                                                }
                                            default:
                                                translate.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    // The Translate is completed before it is added, so it is
                                    // fully initialized when the box sees it.
                                    translate.complete$();
                                    transforms.add(translate);
                                    variable.setAsSequence(transforms);
                                    break;
                                }
                            default:
                                layout.applyDefaults$(i);
                                break;
                        }
                    }
                    layout.complete$();
                    // Going through the setter sets flag bit 2.
                    receiver$.set$brasavio$control$StatusBarSkin$controlLayout(layout);
                    return;
                }
            case -1:
                {
                    // PADDING is held in a variable because the bound height expression reads it
                    // as a dependency; its value is 10.
                    IntVariable PADDING = IntVariable.make();
                    PADDING.setAsInt(10);
                    Rectangle rectangle = new Rectangle(true);
                    rectangle.addTriggers$();
                    int count = rectangle.count$();
                    short[] map = GETMAP$javafx$scene$shape$Rectangle();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // The rectangle's fill follows the skin's fill; calling
                                    // loc$fill() here creates that location, moving any stored
                                    // fill into it.
                                    rectangle.loc$fill()
                                            .bind(false, Locations.upcast(TypeInfo.getTypeInfo(), loc$fill()));
                                    break;
                                }
                            case 2:
                                {
                                    // height: bind control.highestItem + PADDING
                                    rectangle.loc$height()
                                            .bind(false,
                                            new _SBECL(2,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Float,
                                            ObjectVariable.make(null, false,
                                            new _SBECL(3, loc$control(), null, null, 1), new DependencySource[0]),
                                            StatusBar.VCNT$() * 0 + StatusBar.VOFF$highestItem), PADDING, null, 3),
                                            new DependencySource[0]);
                                    break;
                                }
                            case 3:
                                {
                                    // width: bind control.scene.width
                                    rectangle.loc$width()
                                            .bind(false,
                                            Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                            Locations.makeBoundSelect(TypeInfo.getTypeInfo(), loc$control(),
                                            Control.VCNT$() * 0 + Control.VOFF$scene),
                                            Scene.VCNT$() * 0 + Scene.VOFF$width), new DependencySource[0]);
                                    break;
                                }
                            case 4:
                                {
                                    // An additive blend at 0.2 opacity gives the background its
                                    // translucent look.
                                    Blend blend = new Blend(true);
                                    blend.addTriggers$();
                                    int blendCount = blend.count$();
                                    short[] blendMap = GETMAP$javafx$scene$effect$Blend();
                                    for (int j = 0; j < blendCount; j++) {
                                        switch (blendMap[j]) {
                                            case 1:
                                                {
                                                    blend.set$mode(BlendMode.ADD);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    blend.set$opacity(0.2F);
                                                    break;
                                                }
                                            default:
                                                blend.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    blend.complete$();
                                    // The blend is completed before being assigned, as with the
                                    // Translate above.
                                    rectangle.set$effect(blend);
                                    break;
                                }
                            default:
                                rectangle.applyDefaults$(i);
                                break;
                        }
                    }
                    rectangle.complete$();
                    // Going through the setter sets flag bit 4, so a later loc$ call keeps this
                    // rectangle.
                    receiver$.set$brasavio$control$StatusBarSkin$background(rectangle);
                    return;
                }
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Uses the same offsets as applyDefaults$ to return each variable's location, creating
        // lazy ones on demand.
        switch (varNum$ - VCNT$) {
            case -3:
                return loc$fill();
            case -2:
                return loc$brasavio$control$StatusBarSkin$controlLayout();
            case -1:
                return loc$brasavio$control$StatusBarSkin$background();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Each list names the slots this skin assigns itself, in the order of the case numbers used
     * when the object is built.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$fill, Rectangle.VOFF$height, Rectangle.VOFF$width, Rectangle.VOFF$effect}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$javafx$scene$effect$Blend() {
        return MAP$javafx$scene$effect$Blend == null
                ? (MAP$javafx$scene$effect$Blend = FXBase.makeInitMap$(Blend.VCNT$(),
                new int[]{Blend.VOFF$mode, Blend.VOFF$opacity})) : MAP$javafx$scene$effect$Blend;
    }

    public static short[] GETMAP$javafx$scene$layout$HBox() {
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$content, HBox.VOFF$spacing, HBox.VOFF$transforms})) : MAP$javafx$scene$layout$HBox;
    }

    public static short[] GETMAP$javafx$scene$transform$Translate() {
        return MAP$javafx$scene$transform$Translate == null
                ? (MAP$javafx$scene$transform$Translate = FXBase.makeInitMap$(Translate.VCNT$(),
                new int[]{Translate.VOFF$x, Translate.VOFF$y})) : MAP$javafx$scene$transform$Translate;
    }

    /**
     * Transforms come first and content second, matching cases 1 and 2 in userInit$.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$transforms, Group.VOFF$content})) : MAP$javafx$scene$Group;
    }

    /**
     * Triggers are attached before defaults so that bindings set during defaults are in place
     * before complete$ finalizes the object.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The no-argument constructor initializes at once; the boolean constructor defers that, which
     * is how nested objects in this class are built.
     */
    public StatusBarSkin() {
        this(false);
        initialize$();
    }

    public StatusBarSkin(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        // Installs the behavior and then builds the group that becomes the skin's node.
        super.userInit$();
        set$behavior(new StatusBarBehavior());
        Group group = new Group(true);
        group.addTriggers$();
        int count = group.count$();
        short[] map = GETMAP$javafx$scene$Group();
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                case 1:
                    {
                        // keeps the status bar at the bottom of the scene:
                        // y: bind control.scene.height - background.height
                        SequenceVariable variable = group.loc$transforms();
                        TypeInfo typeInfo = TypeInfo.getTypeInfo();
                        Translate translate = new Translate(true);
                        translate.addTriggers$();
                        int translateCount = translate.count$();
                        // Only the y slot is bound; this loop compares raw slot indexes with the
                        // offset instead of using an init map, and every other slot gets the
                        // Translate's default.
                        int yOffset = Translate.VOFF$y;
                        for (int j = 0; j < translateCount; j++) {
                            if (j == yOffset) {
                                translate.loc$y()
                                        .bind(false,
                                        new _SBECL(4,
                                        Locations.makeBoundSelect((TypeInfo) TypeInfo.Float,
                                        Locations.makeBoundSelect(TypeInfo.getTypeInfo(), loc$control(),
                                        Control.VCNT$() * 0 + Control.VOFF$scene),
                                        Scene.VCNT$() * 0 + Scene.VOFF$height),
                                        get$brasavio$control$StatusBarSkin$background() != null
                                        ? get$brasavio$control$StatusBarSkin$background().loc$height()
                                        : FloatVariable.make(0.0F), null, 3), new DependencySource[0]);
                            } else {
                                translate.applyDefaults$(j);
                            }
                        }
                        translate.complete$();
                        variable.setAsSequence(Sequences.singleton(typeInfo, translate));
                        break;
                    }
                case 2:
                    {
                        SequenceVariable variable = group.loc$content();
                        // Background is added before the layout, so the row is drawn on top of the
                        // rectangle.
                        ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        content.add(get$brasavio$control$StatusBarSkin$background());
                        content.add(get$brasavio$control$StatusBarSkin$controlLayout());
                        variable.setAsSequence(content);
                        break;
                    }
                default:
                    group.applyDefaults$(i);
                    break;
            }
        }
        group.complete$();
        // Setting the node makes this group the target of contains and intersects.
        set$node(group);
    }

    /** Evaluates the bound expressions of this skin, chosen by id. */
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * Ids 0 and 3 both return the control cast to StatusBar, 1 returns its content location, 2
         * adds a float to an int, and 4 subtracts two floats; any other id pushes nothing.
         */
        public void compute() {
            switch (id) {
                case 0:
                    pushValue((StatusBar) ((ObjectLocation) arg$0).get());
                    break;
                case 1:
                    pushValue(((StatusBar) ((ObjectLocation) arg$0).get()).loc$content());
                    break;
                case 2:
                    pushValue(((FloatLocation) arg$0).getAsFloat() + ((IntLocation) arg$1).getAsInt());
                    break;
                case 3:
                    pushValue((StatusBar) ((ObjectLocation) arg$0).get());
                    break;
                case 4:
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((FloatLocation) arg$1).getAsFloat());
                    break;
                default:
                    break;
            }
        }

        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
