/*
 * Builds and maintains the look of a menu item: a Group holding a background rectangle behind a
 * horizontal box that shows the item's text and then either the item's own content or a rotated
 * arrow when a sub menu is present. Each of its fifteen script variables has a slot number counted
 * from the end of Skin's slots, a bit in VFLGS$0 that records it was set, and accessors that use
 * either a plain field or a bindable location created on first request. applyDefaults$ fills each
 * slot by creating nodes and binding widths and heights. The nested ItemBinding computes the bound
 * values, and its change triggers push the measured sizes back into the menu item and the control.
 * Construction runs addTriggers$, applyDefaults$ and complete$, and userInit$ then installs
 * MenuItemBehavior and makes controlLayout the skin's node.
 */
package brasavio.control;

import brasavio.Arrow;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.BoundSequenceBuilder;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Skin;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.LayoutInfo;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javafx.scene.transform.Transform;

@com.sun.javafx.runtime.annotation.Package
public class MenuItemSkin extends Skin implements FXObject {
    /**
     * -1 means the slot count has not been worked out yet. VCNT$() replaces it and every VOFF$
     * below with absolute slot numbers, so the starting values 0..14 are only local positions and
     * hold just until that first call.
     */
    public static int VCNT$ = -1;
    public static int VOFF$brasavio$control$MenuItemSkin$PADDING = 0;
    public static int VOFF$brasavio$control$MenuItemSkin$menuItem = 1;
    public static int VOFF$brasavio$control$MenuItemSkin$EMPTY = 2;
    public static int VOFF$fill = 3;
    public static int VOFF$highlightFill = 4;
    public static int VOFF$brasavio$control$MenuItemSkin$txtWidth = 5;
    public static int VOFF$brasavio$control$MenuItemSkin$contentWidth = 6;
    public static int VOFF$brasavio$control$MenuItemSkin$subMenu = 7;
    public static int VOFF$brasavio$control$MenuItemSkin$txt = 8;
    public static int VOFF$brasavio$control$MenuItemSkin$arrow = 9;
    public static int VOFF$brasavio$control$MenuItemSkin$background = 10;
    public static int VOFF$brasavio$control$MenuItemSkin$subLayout = 11;
    public static int VOFF$brasavio$control$MenuItemSkin$controlLayout = 12;
    public static int VOFF$brasavio$control$MenuItemSkin$controlLayoutWidth = 13;
    public static int VOFF$brasavio$control$MenuItemSkin$controlLayoutHeight = 14;
    /**
     * Bits 0 to 14 follow the fifteen slots in order, from 1 for PADDING to 0x4000 for
     * controlLayoutHeight, and each setter sets its own bit. isInitialized$ reads them by local
     * slot index. Bit 0x10000 is not a slot bit: it records that menuItem must be bound to the
     * control once its location exists.
     */
    int VFLGS$0 = 0;
    /**
     * Plain int with no lasting location: loc$brasavio$control$MenuItemSkin$PADDING() makes a new
     * IntVariable from the current value on every call.
     */
    @ScriptPrivate
    @SourceName("PADDING")
    @Def
    public int $brasavio$control$MenuItemSkin$PADDING = 0;
    /**
     * Holds the value only while no location exists. As soon as the location is created this field
     * is set to null, and after that the location is the only source.
     */
    @ScriptPrivate
    @SourceName("menuItem")
    @Def
    public MenuItem $brasavio$control$MenuItemSkin$menuItem = null;
    @ScriptPrivate
    @SourceName("menuItem")
    @Def
    public ObjectVariable<MenuItem> loc$brasavio$control$MenuItemSkin$menuItem;
    @ScriptPrivate
    @SourceName("EMPTY")
    @Def
    public int $brasavio$control$MenuItemSkin$EMPTY = 0;
    /**
     * Resting colour of the background. It is copied into the rectangle when the rectangle is
     * built and again by each mouse-exit handler.
     */
    @Public
    @SourceName("fill")
    public Color $fill = null;
    @Public
    @SourceName("fill")
    public ObjectVariable<Color> loc$fill;
    /**
     * Colour the background takes while the pointer is over the item.
     */
    @Public
    @SourceName("highlightFill")
    public Color $highlightFill = null;
    @Public
    @SourceName("highlightFill")
    public ObjectVariable<Color> loc$highlightFill;
    /**
     * Always a location, bound to the text node's layout width. Trigger 0 copies each new value
     * into the menu item's textWidth.
     */
    @ScriptPrivate
    @SourceName("txtWidth")
    @Def
    public FloatVariable loc$brasavio$control$MenuItemSkin$txtWidth = FloatVariable.make();
    /**
     * Bound to the box spacing plus the width of the menu item's content. Trigger 1 forwards it to
     * the menu item only while there is no sub menu.
     */
    @ScriptPrivate
    @SourceName("contentWidth")
    @Def
    public FloatVariable loc$brasavio$control$MenuItemSkin$contentWidth = FloatVariable.make();
    /**
     * Mirrors menuItem.subMenu through a binding. Trigger 2 reacts when it becomes non-null.
     */
    @ScriptPrivate
    @SourceName("subMenu")
    @Def
    public ObjectVariable<SubMenu> loc$brasavio$control$MenuItemSkin$subMenu = ObjectVariable.make();
    /**
     * Text node that shows menuItem.text. It is built in applyDefaults$ at slot -7.
     */
    @ScriptPrivate
    @SourceName("txt")
    @Def
    public Text $brasavio$control$MenuItemSkin$txt = null;
    @ScriptPrivate
    @SourceName("txt")
    @Def
    public ObjectVariable<Text> loc$brasavio$control$MenuItemSkin$txt;
    /**
     * Arrow rotated 180 degrees. It is shown in place of the content when the item has a sub menu.
     */
    @ScriptPrivate
    @SourceName("arrow")
    @Def
    public Arrow $brasavio$control$MenuItemSkin$arrow = null;
    @ScriptPrivate
    @SourceName("arrow")
    @Def
    public ObjectVariable<Arrow> loc$brasavio$control$MenuItemSkin$arrow;
    /**
     * Rectangle that sizes itself to the item's width and to the tallest child of subLayout plus
     * PADDING.
     */
    @ScriptPrivate
    @SourceName("background")
    @Def
    public Rectangle $brasavio$control$MenuItemSkin$background = null;
    @ScriptPrivate
    @SourceName("background")
    @Def
    public ObjectVariable<Rectangle> loc$brasavio$control$MenuItemSkin$background;
    /**
     * Box whose content is [txt, content or arrow], shifted down 2 units by a transform.
     */
    @ScriptPrivate
    @SourceName("subLayout")
    @Def
    public HBox $brasavio$control$MenuItemSkin$subLayout = null;
    @ScriptPrivate
    @SourceName("subLayout")
    @Def
    public ObjectVariable<HBox> loc$brasavio$control$MenuItemSkin$subLayout;
    /**
     * Root node of the skin. It has no lasting location, so
     * loc$brasavio$control$MenuItemSkin$controlLayout() returns a new snapshot variable on each
     * call.
     */
    @ScriptPrivate
    @SourceName("controlLayout")
    @Def
    public Group $brasavio$control$MenuItemSkin$controlLayout = null;
    /**
     * Bound to the background width unless something set it first. Trigger 3 copies it to the
     * control's width.
     */
    @ScriptPrivate
    @SourceName("controlLayoutWidth")
    public FloatVariable loc$brasavio$control$MenuItemSkin$controlLayoutWidth = FloatVariable.make();
    /**
     * Bound to the background height unless something set it first. Trigger 4 copies it to the
     * control's height.
     */
    @ScriptPrivate
    @SourceName("controlLayoutHeight")
    public FloatVariable loc$brasavio$control$MenuItemSkin$controlLayoutHeight = FloatVariable.make();

    /**
     * Init maps for the child nodes built in applyDefaults$. Each is null until its GETMAP$ method
     * builds and caches it.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$Group;
    static short[] MAP$javafx$scene$layout$LayoutInfo;

    /**
     * Returns false when the menu item's width equals EMPTY or PADDING, and true otherwise. The
     * int is widened to float for the comparison. With the defaults EMPTY 0 and PADDING 4: width 0
     * gives false, 4 gives false, 120 gives true. A null menu item counts as width 0, so it gives
     * false while EMPTY is 0.
     */
    @ScriptPrivate
    public boolean menuItemWidthChanged() {
        boolean changed = true;
        if ((get$brasavio$control$MenuItemSkin$menuItem() != null
                ? get$brasavio$control$MenuItemSkin$menuItem().get$width() : 0.0F)
                == get$brasavio$control$MenuItemSkin$EMPTY()) {
            changed = false;
        } else if ((get$brasavio$control$MenuItemSkin$menuItem() != null
                ? get$brasavio$control$MenuItemSkin$menuItem().get$width() : 0.0F)
                == get$brasavio$control$MenuItemSkin$PADDING()) {
            changed = false;
        }
        return changed;
    }

    /**
     * Returns a two-element bound sequence for the box content. The first element is the text. The
     * second is an if-expression whose condition is ItemBinding 4 (menuItem.subMenu == null),
     * whose then-branch is ItemBinding 5 (menuItem's content location), and whose else-branch is
     * the arrow location.
     */
    @ScriptPrivate
    public SequenceLocation<Node> getSubLayoutContent$$bound$() {
        BoundSequenceBuilder<Node> builder = new BoundSequenceBuilder(false, 2, TypeInfo.getTypeInfo());
        // The text location is upcast to Node so that it fits a Node sequence. Because it is a
        // location, replacing txt later updates the sequence.
        builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$brasavio$control$MenuItemSkin$txt()));
        // The item's content is shown unless it has a sub menu, in which case the arrow is shown
        builder.add(Locations.makeBoundIf(TypeInfo.getTypeInfo(), false,
                BooleanVariable.make(false,
                new ItemBinding(4,
                Locations.makeBoundSelect(TypeInfo.getTypeInfo(), loc$brasavio$control$MenuItemSkin$menuItem(),
                MenuItem.VCNT$() * 0 + MenuItem.VOFF$subMenu), null, null, 1), new DependencySource[0]),
                Locations.makeBoundSelect(TypeInfo.getTypeInfo(), true,
                new ItemBinding(5, loc$brasavio$control$MenuItemSkin$menuItem(), null, null, 1)),
                Locations.upcast(TypeInfo.getTypeInfo(), loc$brasavio$control$MenuItemSkin$arrow())));
        return builder.toSequence();
    }

    /**
     * Finds the tallest layout height among the given nodes and adds PADDING. A null node or null
     * bounds counts as height 0, and an empty sequence returns just PADDING. Example: children 14
     * and 9 high with PADDING 4 give 14 + 4 = 18.
     */
    @ScriptPrivate
    public float getBackgroundHeight(Sequence<? extends Node> nodes) {
        nodes.incrementSharing();
        float backgroundHeight = 0.0F;
        int count = Sequences.size(nodes);
        for (int i = 0; i < count; i++) {
            Node item = (Node) nodes.get(i);
            Bounds bounds = item != null ? item.get$layoutBounds() : null;
            // Strictly greater, so the running maximum starts at 0 and negative heights never
            // lower it.
            if ((bounds != null ? bounds.get$height() : 0.0F) > backgroundHeight) {
                Bounds current = item != null ? item.get$layoutBounds() : null;
                backgroundHeight = current != null ? current.get$height() : 0.0F;
            }
        }
        backgroundHeight += (float) get$brasavio$control$MenuItemSkin$PADDING();
        return backgroundHeight;
    }

    /**
     * Delegates to the skin's node, which is controlLayout after userInit$. Before a node is set
     * this returns false.
     */
    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        return get$node() != null ? get$node().intersects(localX, localY, localWidth, localHeight) : false;
    }

    /**
     * Same delegation as intersects: false while there is no node.
     */
    @Public
    public boolean contains(float localX, float localY) {
        return get$node() != null ? get$node().contains(localX, localY) : false;
    }

    /**
     * Computes the slot count once as Skin's count plus 15, then numbers this class's slots back
     * from the end, so PADDING is total-15 and controlLayoutHeight is total-1. Example: if
     * Skin.VCNT$() is 20, the total is 35, PADDING is 20 and controlLayoutHeight is 34.
     * applyDefaults$ and loc$ switch on varNum - VCNT$ and depend on this order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Skin.VCNT$() + 15;
            VOFF$brasavio$control$MenuItemSkin$PADDING = VCNT$ - 15;
            VOFF$brasavio$control$MenuItemSkin$menuItem = VCNT$ - 14;
            VOFF$brasavio$control$MenuItemSkin$EMPTY = VCNT$ - 13;
            VOFF$fill = VCNT$ - 12;
            VOFF$highlightFill = VCNT$ - 11;
            VOFF$brasavio$control$MenuItemSkin$txtWidth = VCNT$ - 10;
            VOFF$brasavio$control$MenuItemSkin$contentWidth = VCNT$ - 9;
            VOFF$brasavio$control$MenuItemSkin$subMenu = VCNT$ - 8;
            VOFF$brasavio$control$MenuItemSkin$txt = VCNT$ - 7;
            VOFF$brasavio$control$MenuItemSkin$arrow = VCNT$ - 6;
            VOFF$brasavio$control$MenuItemSkin$background = VCNT$ - 5;
            VOFF$brasavio$control$MenuItemSkin$subLayout = VCNT$ - 4;
            VOFF$brasavio$control$MenuItemSkin$controlLayout = VCNT$ - 3;
            VOFF$brasavio$control$MenuItemSkin$controlLayoutWidth = VCNT$ - 2;
            VOFF$brasavio$control$MenuItemSkin$controlLayoutHeight = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Each instance reports the class-wide slot count. Object-literal loops use it as the bound
     * when they walk every slot.
     */
    public int count$() {
        return VCNT$();
    }

    @ScriptPrivate
    @Def
    public int get$brasavio$control$MenuItemSkin$PADDING() {
        return $brasavio$control$MenuItemSkin$PADDING;
    }

    /**
     * Besides storing the value, sets bit 1 so that isInitialized$ reports slot PADDING as set.
     */
    @ScriptPrivate
    @Def
    public int set$brasavio$control$MenuItemSkin$PADDING(int value) {
        $brasavio$control$MenuItemSkin$PADDING = value;
        VFLGS$0 |= 1;
        return $brasavio$control$MenuItemSkin$PADDING;
    }

    @ScriptPrivate
    @Def
    public IntVariable loc$brasavio$control$MenuItemSkin$PADDING() {
        return IntVariable.make($brasavio$control$MenuItemSkin$PADDING);
    }

    /**
     * Reads the location if there is one. Otherwise, until menuItem has been set explicitly (bit 2
     * clear), falls back to the control cast to MenuItem. This needs the control to be a MenuItem
     * or null, because any other type makes the cast throw ClassCastException.
     */
    @ScriptPrivate
    @Def
    public MenuItem get$brasavio$control$MenuItemSkin$menuItem() {
        if (loc$brasavio$control$MenuItemSkin$menuItem != null) {
            return loc$brasavio$control$MenuItemSkin$menuItem.get();
        }
        return (VFLGS$0 & 2) == 0 ? (MenuItem) get$control() : $brasavio$control$MenuItemSkin$menuItem;
    }

    /**
     * When the binding flag 0x10000 is on, the location accessor is called first, which creates
     * the location (binding it to the control if needed), and the write then goes through that
     * location. Either way bit 2 is set, so the getter stops falling back to get$control().
     */
    @ScriptPrivate
    @Def
    public MenuItem set$brasavio$control$MenuItemSkin$menuItem(MenuItem value) {
        if (((VFLGS$0 & 0x10000) != 0 ? loc$brasavio$control$MenuItemSkin$menuItem()
                : loc$brasavio$control$MenuItemSkin$menuItem) != null) {
            value = loc$brasavio$control$MenuItemSkin$menuItem.set(value);
            VFLGS$0 |= 2;
            return value;
        }
        $brasavio$control$MenuItemSkin$menuItem = value;
        VFLGS$0 |= 2;
        return $brasavio$control$MenuItemSkin$menuItem;
    }

    /**
     * Creates the location on first request. If menuItem was set, the location starts with that
     * value. If not, it starts empty and, when bit 0x10000 is on, is bound to the control through
     * ItemBinding 6.
     */
    @ScriptPrivate
    @Def
    public ObjectVariable<MenuItem> loc$brasavio$control$MenuItemSkin$menuItem() {
        if (loc$brasavio$control$MenuItemSkin$menuItem != null) {
            return loc$brasavio$control$MenuItemSkin$menuItem;
        }
        if ((VFLGS$0 & 2) != 0) {
            loc$brasavio$control$MenuItemSkin$menuItem = ObjectVariable.make($brasavio$control$MenuItemSkin$menuItem);
        } else {
            loc$brasavio$control$MenuItemSkin$menuItem = ObjectVariable.make();
            if ((VFLGS$0 & 0x10000) != 0) {
                // This nested call returns straight away, because the field was assigned just
                // above. It only fetches the new location so that it can be bound.
                loc$brasavio$control$MenuItemSkin$menuItem()
                        .bind(false, new ItemBinding(6, loc$control(), null, null, 1), new DependencySource[0]);
            }
        }
        // Clears the plain field so that no stale copy remains. From here on the getter reads only
        // the location.
        $brasavio$control$MenuItemSkin$menuItem = null;
        return loc$brasavio$control$MenuItemSkin$menuItem;
    }

    @ScriptPrivate
    @Def
    public int get$brasavio$control$MenuItemSkin$EMPTY() {
        return $brasavio$control$MenuItemSkin$EMPTY;
    }

    @ScriptPrivate
    @Def
    public int set$brasavio$control$MenuItemSkin$EMPTY(int value) {
        $brasavio$control$MenuItemSkin$EMPTY = value;
        VFLGS$0 |= 4;
        return $brasavio$control$MenuItemSkin$EMPTY;
    }

    @ScriptPrivate
    @Def
    public IntVariable loc$brasavio$control$MenuItemSkin$EMPTY() {
        return IntVariable.make($brasavio$control$MenuItemSkin$EMPTY);
    }

    /**
     * Uses the location when one exists, otherwise the plain field.
     */
    @Public
    public Color get$fill() {
        if (loc$fill != null) {
            return loc$fill.get();
        }
        return $fill;
    }

    /**
     * Bit 8 marks fill as set. applyDefaults$ then leaves the value alone instead of applying
     * light blue.
     */
    @Public
    public Color set$fill(Color value) {
        if (loc$fill != null) {
            value = loc$fill.set(value);
            VFLGS$0 |= 8;
            return value;
        }
        $fill = value;
        VFLGS$0 |= 8;
        return $fill;
    }

    /**
     * The new location starts with the field's value only if fill was set (bit 8). Otherwise it
     * starts empty. The field is then cleared.
     */
    @Public
    public ObjectVariable<Color> loc$fill() {
        if (loc$fill != null) {
            return loc$fill;
        }
        loc$fill = (VFLGS$0 & 8) != 0 ? ObjectVariable.make($fill) : ObjectVariable.make();
        $fill = null;
        return loc$fill;
    }

    /**
     * Uses the location when one exists, otherwise the plain field.
     */
    @Public
    public Color get$highlightFill() {
        if (loc$highlightFill != null) {
            return loc$highlightFill.get();
        }
        return $highlightFill;
    }

    /**
     * Bit 0x10 marks highlightFill as set, so applyDefaults$ skips the dark blue default.
     */
    @Public
    public Color set$highlightFill(Color value) {
        if (loc$highlightFill != null) {
            value = loc$highlightFill.set(value);
            VFLGS$0 |= 0x10;
            return value;
        }
        $highlightFill = value;
        VFLGS$0 |= 0x10;
        return $highlightFill;
    }

    /**
     * Same lazy scheme as loc$fill(): the location starts with the value only if bit 0x10 is set,
     * and the field is then cleared.
     */
    @Public
    public ObjectVariable<Color> loc$highlightFill() {
        if (loc$highlightFill != null) {
            return loc$highlightFill;
        }
        loc$highlightFill = (VFLGS$0 & 0x10) != 0 ? ObjectVariable.make($highlightFill) : ObjectVariable.make();
        $highlightFill = null;
        return loc$highlightFill;
    }

    /**
     * txtWidth is always a location, so the getter reads it directly with no field fallback.
     */
    @ScriptPrivate
    @Def
    public float get$brasavio$control$MenuItemSkin$txtWidth() {
        return loc$brasavio$control$MenuItemSkin$txtWidth.getAsFloat();
    }

    /**
     * Writes through the location, then sets bit 0x20 to mark slot txtWidth as set.
     */
    @ScriptPrivate
    @Def
    public float set$brasavio$control$MenuItemSkin$txtWidth(float value) {
        value = loc$brasavio$control$MenuItemSkin$txtWidth.setAsFloat(value);
        VFLGS$0 |= 0x20;
        return value;
    }

    @ScriptPrivate
    @Def
    public FloatVariable loc$brasavio$control$MenuItemSkin$txtWidth() {
        return loc$brasavio$control$MenuItemSkin$txtWidth;
    }

    /**
     * Reads the bound sum kept by ItemBinding 1.
     */
    @ScriptPrivate
    @Def
    public float get$brasavio$control$MenuItemSkin$contentWidth() {
        return loc$brasavio$control$MenuItemSkin$contentWidth.getAsFloat();
    }

    /**
     * Writes through the location and sets bit 0x40.
     */
    @ScriptPrivate
    @Def
    public float set$brasavio$control$MenuItemSkin$contentWidth(float value) {
        value = loc$brasavio$control$MenuItemSkin$contentWidth.setAsFloat(value);
        VFLGS$0 |= 0x40;
        return value;
    }

    @ScriptPrivate
    @Def
    public FloatVariable loc$brasavio$control$MenuItemSkin$contentWidth() {
        return loc$brasavio$control$MenuItemSkin$contentWidth;
    }

    /**
     * Reads the location bound to menuItem.subMenu.
     */
    @ScriptPrivate
    @Def
    public SubMenu get$brasavio$control$MenuItemSkin$subMenu() {
        return loc$brasavio$control$MenuItemSkin$subMenu.get();
    }

    /**
     * Writes through the location and sets bit 0x80.
     */
    @ScriptPrivate
    @Def
    public SubMenu set$brasavio$control$MenuItemSkin$subMenu(SubMenu value) {
        value = loc$brasavio$control$MenuItemSkin$subMenu.set(value);
        VFLGS$0 |= 0x80;
        return value;
    }

    @ScriptPrivate
    @Def
    public ObjectVariable<SubMenu> loc$brasavio$control$MenuItemSkin$subMenu() {
        return loc$brasavio$control$MenuItemSkin$subMenu;
    }

    /**
     * Uses the location when one exists, otherwise the plain field. getSubLayoutContent$$bound$
     * creates the location, so the field is used only before that.
     */
    @ScriptPrivate
    @Def
    public Text get$brasavio$control$MenuItemSkin$txt() {
        if (loc$brasavio$control$MenuItemSkin$txt != null) {
            return loc$brasavio$control$MenuItemSkin$txt.get();
        }
        return $brasavio$control$MenuItemSkin$txt;
    }

    /**
     * Sets bit 0x100. loc$brasavio$control$MenuItemSkin$txt() reads that bit to decide whether to
     * copy the value into a new location.
     */
    @ScriptPrivate
    @Def
    public Text set$brasavio$control$MenuItemSkin$txt(Text value) {
        if (loc$brasavio$control$MenuItemSkin$txt != null) {
            value = loc$brasavio$control$MenuItemSkin$txt.set(value);
            VFLGS$0 |= 0x100;
            return value;
        }
        $brasavio$control$MenuItemSkin$txt = value;
        VFLGS$0 |= 0x100;
        return $brasavio$control$MenuItemSkin$txt;
    }

    /**
     * The location starts with the text node only if one was already set. This matters because the
     * box content can request it before or after slot -7 runs.
     */
    @ScriptPrivate
    @Def
    public ObjectVariable<Text> loc$brasavio$control$MenuItemSkin$txt() {
        if (loc$brasavio$control$MenuItemSkin$txt != null) {
            return loc$brasavio$control$MenuItemSkin$txt;
        }
        loc$brasavio$control$MenuItemSkin$txt = (VFLGS$0 & 0x100) != 0
                ? ObjectVariable.make($brasavio$control$MenuItemSkin$txt) : ObjectVariable.make();
        $brasavio$control$MenuItemSkin$txt = null;
        return loc$brasavio$control$MenuItemSkin$txt;
    }

    /**
     * Uses the location when one exists, otherwise the plain field.
     */
    @ScriptPrivate
    @Def
    public Arrow get$brasavio$control$MenuItemSkin$arrow() {
        if (loc$brasavio$control$MenuItemSkin$arrow != null) {
            return loc$brasavio$control$MenuItemSkin$arrow.get();
        }
        return $brasavio$control$MenuItemSkin$arrow;
    }

    /**
     * Sets bit 0x200, which the location accessor checks when it copies the value.
     */
    @ScriptPrivate
    @Def
    public Arrow set$brasavio$control$MenuItemSkin$arrow(Arrow value) {
        if (loc$brasavio$control$MenuItemSkin$arrow != null) {
            value = loc$brasavio$control$MenuItemSkin$arrow.set(value);
            VFLGS$0 |= 0x200;
            return value;
        }
        $brasavio$control$MenuItemSkin$arrow = value;
        VFLGS$0 |= 0x200;
        return $brasavio$control$MenuItemSkin$arrow;
    }

    /**
     * Same lazy scheme as the other node slots: copy the value if set, otherwise start empty, and
     * then clear the field.
     */
    @ScriptPrivate
    @Def
    public ObjectVariable<Arrow> loc$brasavio$control$MenuItemSkin$arrow() {
        if (loc$brasavio$control$MenuItemSkin$arrow != null) {
            return loc$brasavio$control$MenuItemSkin$arrow;
        }
        loc$brasavio$control$MenuItemSkin$arrow = (VFLGS$0 & 0x200) != 0
                ? ObjectVariable.make($brasavio$control$MenuItemSkin$arrow) : ObjectVariable.make();
        $brasavio$control$MenuItemSkin$arrow = null;
        return loc$brasavio$control$MenuItemSkin$arrow;
    }

    /**
     * Uses the location when one exists, otherwise the plain field.
     */
    @ScriptPrivate
    @Def
    public Rectangle get$brasavio$control$MenuItemSkin$background() {
        if (loc$brasavio$control$MenuItemSkin$background != null) {
            return loc$brasavio$control$MenuItemSkin$background.get();
        }
        return $brasavio$control$MenuItemSkin$background;
    }

    /**
     * Sets bit 0x400. Once the location exists, writes go through it, so bindings made earlier see
     * the new rectangle.
     */
    @ScriptPrivate
    @Def
    public Rectangle set$brasavio$control$MenuItemSkin$background(Rectangle value) {
        if (loc$brasavio$control$MenuItemSkin$background != null) {
            value = loc$brasavio$control$MenuItemSkin$background.set(value);
            VFLGS$0 |= 0x400;
            return value;
        }
        $brasavio$control$MenuItemSkin$background = value;
        VFLGS$0 |= 0x400;
        return $brasavio$control$MenuItemSkin$background;
    }

    /**
     * Same lazy scheme: copy the value if set, otherwise start empty, and then clear the field.
     */
    @ScriptPrivate
    @Def
    public ObjectVariable<Rectangle> loc$brasavio$control$MenuItemSkin$background() {
        if (loc$brasavio$control$MenuItemSkin$background != null) {
            return loc$brasavio$control$MenuItemSkin$background;
        }
        loc$brasavio$control$MenuItemSkin$background = (VFLGS$0 & 0x400) != 0
                ? ObjectVariable.make($brasavio$control$MenuItemSkin$background) : ObjectVariable.make();
        $brasavio$control$MenuItemSkin$background = null;
        return loc$brasavio$control$MenuItemSkin$background;
    }

    /**
     * Uses the location when one exists, otherwise the plain field.
     */
    @ScriptPrivate
    @Def
    public HBox get$brasavio$control$MenuItemSkin$subLayout() {
        if (loc$brasavio$control$MenuItemSkin$subLayout != null) {
            return loc$brasavio$control$MenuItemSkin$subLayout.get();
        }
        return $brasavio$control$MenuItemSkin$subLayout;
    }

    /**
     * Sets bit 0x800. If the background height binding already created the location, this write
     * reaches that binding.
     */
    @ScriptPrivate
    @Def
    public HBox set$brasavio$control$MenuItemSkin$subLayout(HBox value) {
        if (loc$brasavio$control$MenuItemSkin$subLayout != null) {
            value = loc$brasavio$control$MenuItemSkin$subLayout.set(value);
            VFLGS$0 |= 0x800;
            return value;
        }
        $brasavio$control$MenuItemSkin$subLayout = value;
        VFLGS$0 |= 0x800;
        return $brasavio$control$MenuItemSkin$subLayout;
    }

    /**
     * The background's height binding calls this before subLayout is built. The location therefore
     * starts empty, and the later write in slot -4 fills it.
     */
    @ScriptPrivate
    @Def
    public ObjectVariable<HBox> loc$brasavio$control$MenuItemSkin$subLayout() {
        if (loc$brasavio$control$MenuItemSkin$subLayout != null) {
            return loc$brasavio$control$MenuItemSkin$subLayout;
        }
        loc$brasavio$control$MenuItemSkin$subLayout = (VFLGS$0 & 0x800) != 0
                ? ObjectVariable.make($brasavio$control$MenuItemSkin$subLayout) : ObjectVariable.make();
        $brasavio$control$MenuItemSkin$subLayout = null;
        return loc$brasavio$control$MenuItemSkin$subLayout;
    }

    /**
     * Plain field only: there is no location to consult.
     */
    @ScriptPrivate
    @Def
    public Group get$brasavio$control$MenuItemSkin$controlLayout() {
        return $brasavio$control$MenuItemSkin$controlLayout;
    }

    /**
     * Sets bit 0x1000. Nothing is bound to this slot, so the change is not propagated anywhere.
     */
    @ScriptPrivate
    @Def
    public Group set$brasavio$control$MenuItemSkin$controlLayout(Group value) {
        $brasavio$control$MenuItemSkin$controlLayout = value;
        VFLGS$0 |= 0x1000;
        return $brasavio$control$MenuItemSkin$controlLayout;
    }

    /**
     * Wraps the current value in a new variable on each call, so the result does not track later
     * sets.
     */
    @ScriptPrivate
    @Def
    public ObjectVariable<Group> loc$brasavio$control$MenuItemSkin$controlLayout() {
        return ObjectVariable.make($brasavio$control$MenuItemSkin$controlLayout);
    }

    /**
     * Reads the location that applyDefaults$ binds to the background width.
     */
    @ScriptPrivate
    public float get$brasavio$control$MenuItemSkin$controlLayoutWidth() {
        return loc$brasavio$control$MenuItemSkin$controlLayoutWidth.getAsFloat();
    }

    /**
     * Setting this before defaults run sets bit 0x2000, and applyDefaults$ then skips the width
     * binding.
     */
    @ScriptPrivate
    public float set$brasavio$control$MenuItemSkin$controlLayoutWidth(float value) {
        value = loc$brasavio$control$MenuItemSkin$controlLayoutWidth.setAsFloat(value);
        VFLGS$0 |= 0x2000;
        return value;
    }

    @ScriptPrivate
    public FloatVariable loc$brasavio$control$MenuItemSkin$controlLayoutWidth() {
        return loc$brasavio$control$MenuItemSkin$controlLayoutWidth;
    }

    /**
     * Reads the location that applyDefaults$ binds to the background height.
     */
    @ScriptPrivate
    public float get$brasavio$control$MenuItemSkin$controlLayoutHeight() {
        return loc$brasavio$control$MenuItemSkin$controlLayoutHeight.getAsFloat();
    }

    /**
     * Setting this before defaults run sets bit 0x4000, and applyDefaults$ then skips the height
     * binding.
     */
    @ScriptPrivate
    public float set$brasavio$control$MenuItemSkin$controlLayoutHeight(float value) {
        value = loc$brasavio$control$MenuItemSkin$controlLayoutHeight.setAsFloat(value);
        VFLGS$0 |= 0x4000;
        return value;
    }

    @ScriptPrivate
    public FloatVariable loc$brasavio$control$MenuItemSkin$controlLayoutHeight() {
        return loc$brasavio$control$MenuItemSkin$controlLayoutHeight;
    }

    /**
     * Turns the absolute slot number into a local index by subtracting the first own slot.
     * Negative indices belong to the superclass. Example: with VCNT$ 35, slot 24 becomes local 4,
     * and bit 1<<4 = 0x10 tells whether highlightFill was set. This reads the VCNT$ field
     * directly, so VCNT$() must already have run.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        // Local indices 0 to 14 map straight to bits 0 to 14. The & 0x1f keeps the shift under 32.
        int localNum = varNum - (VCNT$ - 15);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
    }

    /**
     * Gives each own slot its default value or binding and passes other slots to Skin. When slots
     * are defaulted in ascending order, later cases can use earlier ones: the text reads PADDING
     * and menuItem, and controlLayout reads the finished background and subLayout. The background
     * is built before subLayout, so it binds to the subLayout location and not to its value.
     */
    @Override
    public void applyDefaults$(int varNum) {
        MenuItemSkin that = this;
        switch (varNum - VCNT$) {
            case -15:
                // PADDING becomes 4 with no set-bit check. It feeds the text x, the background
                // height and menuItemWidthChanged.
                that.set$brasavio$control$MenuItemSkin$PADDING(4);
                return;
            case -14:
                // The binding is made here only if the location already exists. Otherwise it is
                // made later in loc$brasavio$control$MenuItemSkin$menuItem(). Bit 2 stays clear, so
                // until then the getter falls back to get$control().
                VFLGS$0 |= 0x10000;
                // ItemBinding 0 casts the control's value to MenuItem, so the location follows
                // whatever control the skin is given.
                if (loc$brasavio$control$MenuItemSkin$menuItem != null) {
                    that.loc$brasavio$control$MenuItemSkin$menuItem()
                            .bind(false, new ItemBinding(0, loc$control(), null, null, 1), new DependencySource[0]);
                }
                return;
            case -13:
                // EMPTY becomes 0. It is only used as a comparison value in menuItemWidthChanged.
                that.set$brasavio$control$MenuItemSkin$EMPTY(0);
                return;
            case -12:
                // Applies light blue only when fill was not set beforehand, so a value supplied by
                // the caller survives.
                if ((VFLGS$0 & 8) == 0) {
                    that.set$fill(Color.get$LIGHTBLUE());
                }
                return;
            case -11:
                // Applies dark blue only when highlightFill was not set beforehand.
                if ((VFLGS$0 & 0x10) == 0) {
                    that.set$highlightFill(Color.get$DARKBLUE());
                }
                return;
            case -10:
                // Binds txtWidth along txt -> layoutBounds -> width. Trigger 0 then forwards every
                // change into menuItem.textWidth.
                that.loc$brasavio$control$MenuItemSkin$txtWidth()
                        .bind(false,
                        Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                        Locations.makeBoundSelect(TypeInfo.getTypeInfo(), loc$brasavio$control$MenuItemSkin$txt(),
                        Text.VCNT$() * 0 + Text.VOFF$layoutBounds), Bounds.VCNT$() * 0 + Bounds.VOFF$width),
                        new DependencySource[0]);
                return;
            case -9:
                // ItemBinding 1 adds subLayout.spacing to the width of menuItem.content's
                // layoutBounds. Example: spacing 2 and content width 40 give 42.
                that.loc$brasavio$control$MenuItemSkin$contentWidth()
                        .bind(false,
                        new ItemBinding(1,
                        Locations.makeBoundSelect((TypeInfo) TypeInfo.Float,
                        loc$brasavio$control$MenuItemSkin$subLayout(), HBox.VCNT$() * 0 + HBox.VOFF$spacing),
                        Locations.makeBoundSelect((TypeInfo) TypeInfo.Float,
                        Locations.makeBoundSelect(TypeInfo.getTypeInfo(),
                        Locations.makeBoundSelect(TypeInfo.getTypeInfo(),
                        loc$brasavio$control$MenuItemSkin$menuItem(), MenuItem.VCNT$() * 0 + MenuItem.VOFF$content),
                        Node.VCNT$() * 0 + Node.VOFF$layoutBounds), Bounds.VCNT$() * 0 + Bounds.VOFF$width), null,
                        3), new DependencySource[0]);
                return;
            case -8:
                // Keeps subMenu in step with menuItem.subMenu, which fires trigger 2 whenever it
                // changes.
                that.loc$brasavio$control$MenuItemSkin$subMenu()
                        .bind(false,
                        Locations.makeBoundSelectBE(TypeInfo.getTypeInfo(),
                        loc$brasavio$control$MenuItemSkin$menuItem(), MenuItem.VCNT$() * 0 + MenuItem.VOFF$subMenu),
                        new DependencySource[0]);
                return;
            case -7:
                {
                    // Font-size-like value of 12, used only as the text's y position. Text y is
                    // the baseline in JavaFX, so the glyphs sit about one line high from the top.
                    IntVariable TEXT_SIZE = IntVariable.make();
                    TEXT_SIZE.setAsInt(12);
                    // Object-literal pattern: construct with the dummy constructor, add triggers,
                    // then walk every slot. The init map gives 1 to 3 for the overridden slots and
                    // 0 for the rest, which take the class defaults. complete$ finishes the node.
                    Text text = new Text(true);
                    text.addTriggers$();
                    int count = text.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                // Integer division: PADDING 4 gives x 2, and an odd padding such
                                // as 5 also gives 2.
                                text.set$x(get$brasavio$control$MenuItemSkin$PADDING() / 2);
                                break;
                            case 2:
                                text.set$y(TEXT_SIZE.getAsInt());
                                break;
                            case 3:
                                // The text content is bound, so renaming the menu item updates the
                                // label.
                                text.loc$content()
                                        .bind(false,
                                        Locations.makeBoundSelectBE(TypeInfo.String,
                                        loc$brasavio$control$MenuItemSkin$menuItem(),
                                        MenuItem.VCNT$() * 0 + MenuItem.VOFF$text), new DependencySource[0]);
                                break;
                            default:
                                text.applyDefaults$(i);
                                break;
                        }
                    }
                    text.complete$();
                    that.set$brasavio$control$MenuItemSkin$txt(text);
                }
                return;
            case -6:
                {
                    // Only one slot is overridden, so the loop compares against Arrow.VOFF$rotate
                    // directly instead of building an init map.
                    Arrow arrowNode = new Arrow(true);
                    arrowNode.addTriggers$();
                    int count = arrowNode.count$();
                    int rotateOffset = Arrow.VOFF$rotate;
                    for (int i = 0; i < count; i++) {
                        if (i == rotateOffset) {
                            // A 180-degree rotation turns the arrow the other way round from its
                            // default orientation.
                            arrowNode.set$rotate(180.0F);
                        } else {
                            arrowNode.applyDefaults$(i);
                        }
                    }
                    arrowNode.complete$();
                    that.set$brasavio$control$MenuItemSkin$arrow(arrowNode);
                }
                return;
            case -5:
                {
                    Rectangle rect = new Rectangle(true);
                    rect.addTriggers$();
                    int count = rect.count$();
                    short[] map = GETMAP$javafx$scene$shape$Rectangle();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                // The background is as wide as the menu item itself.
                                rect.loc$width()
                                        .bind(false,
                                        Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                        loc$brasavio$control$MenuItemSkin$menuItem(),
                                        MenuItem.VCNT$() * 0 + MenuItem.VOFF$width), new DependencySource[0]);
                                break;
                            case 2:
                                // Two chained bindings. ItemBinding 2 picks the subLayout's
                                // content sequence location, and ItemBinding 3 passes that
                                // sequence to getBackgroundHeight on this skin. The rectangle's
                                // height is therefore the tallest child plus PADDING, recomputed
                                // whenever the content changes.
                                rect.loc$height()
                                        .bind(false,
                                        (ObjectLocation) FloatVariable.make(false,
                                        new ItemBinding(3,
                                        Locations.makeBoundSequenceSelect(TypeInfo.getTypeInfo(), false,
                                        new ItemBinding<>(2, loc$brasavio$control$MenuItemSkin$subLayout(), null, null, 1)),
                                        this, null, 1), new DependencySource[0]));
                                break;
                            case 3:
                                // A one-time copy, not a binding. Later changes to fill show only
                                // when a mouse-exit handler repaints.
                                rect.set$fill(get$fill());
                                break;
                            default:
                                rect.applyDefaults$(i);
                                break;
                        }
                    }
                    rect.complete$();
                    that.set$brasavio$control$MenuItemSkin$background(rect);
                }
                return;
            case -4:
                {
                    // Spacing 2 also feeds contentWidth and the arrow width calculation in trigger
                    // 2.
                    HBox box = new HBox(true);
                    box.addTriggers$();
                    int count = box.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                box.set$spacing(2.0F);
                                break;
                            case 2:
                                // Binds to the sequence from getSubLayoutContent$$bound$, so the
                                // second element switches between content and arrow as subMenu
                                // changes.
                                box.loc$content().bind(false, getSubLayoutContent$$bound$());
                                break;
                            case 3:
                                {
                                    // A single translate of (0, 2) moves the whole row 2 units
                                    // down inside the background.
                                    SequenceVariable variable = box.loc$transforms();
                                    ObjectArraySequence<Transform> transforms = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    transforms.add(Transform.translate(0.0F, 2.0F));
                                    variable.setAsSequence(transforms);
                                    break;
                                }
                            default:
                                box.applyDefaults$(i);
                                break;
                        }
                    }
                    box.complete$();
                    that.set$brasavio$control$MenuItemSkin$subLayout(box);
                }
                return;
            case -3:
                {
                    // The root is built last among the nodes, because it takes the finished
                    // background and subLayout by value.
                    Group group = new Group(true);
                    group.addTriggers$();
                    int count = group.count$();
                    short[] map = GETMAP$javafx$scene$Group();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    LayoutInfo layoutInfo = new LayoutInfo(true);
                                    layoutInfo.addTriggers$();
                                    int infoCount = layoutInfo.count$();
                                    short[] infoMap = GETMAP$javafx$scene$layout$LayoutInfo();
                                    for (int j = 0; j < infoCount; j++) {
                                        switch (infoMap[j]) {
                                            case 1:
                                                // The group's layout width follows the background's
                                                // width location. If no background exists, a
                                                // constant 0 is bound instead.
                                                layoutInfo.loc$width()
                                                        .bind(false,
                                                        get$brasavio$control$MenuItemSkin$background() != null
                                                        ? (ObjectLocation) get$brasavio$control$MenuItemSkin$background()
                                                        .loc$width() : (ObjectLocation) FloatVariable.make(0.0F));
                                                break;
                                            case 2:
                                                // The layout height follows the background height in
                                                // the same way, again falling back to a constant 0.
                                                layoutInfo.loc$height()
                                                        .bind(false,
                                                        get$brasavio$control$MenuItemSkin$background() != null
                                                        ? (ObjectLocation) get$brasavio$control$MenuItemSkin$background()
                                                        .loc$height() : (ObjectLocation) FloatVariable.make(0.0F));
                                                break;
                                            default:
                                                layoutInfo.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    layoutInfo.complete$();
                                    group.set$layoutInfo(layoutInfo);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable variable = group.loc$content();
                                    ObjectArraySequence<Node> content = new ObjectArraySequence(2,
                                            TypeInfo.getTypeInfo());
                                    // Background is added before subLayout, so the rectangle is
                                    // drawn behind the text and arrow. These are values copied
                                    // once, not bindings.
                                    content.add(get$brasavio$control$MenuItemSkin$background());
                                    content.add(get$brasavio$control$MenuItemSkin$subLayout());
                                    variable.setAsSequence(content);
                                    break;
                                }
                            case 3:
                                // On entry the background turns highlightFill. Trigger 2 replaces
                                // this handler when a sub menu appears.
                                group.set$onMouseEntered(new Function1<Void, MouseEvent>() {
                                    public Void invoke(MouseEvent me) {
                                        if (MenuItemSkin.this.get$brasavio$control$MenuItemSkin$background() != null) {
                                            MenuItemSkin.this.get$brasavio$control$MenuItemSkin$background()
                                                    .set$fill(MenuItemSkin.this.get$highlightFill());
                                        }
                                        return null;
                                    }
                                });
                                break;
                            case 4:
                                // On exit the background returns to the current fill. This handler
                                // is never replaced.
                                group.set$onMouseExited(new Function1<Void, MouseEvent>() {
                                    public Void invoke(MouseEvent me) {
                                        if (MenuItemSkin.this.get$brasavio$control$MenuItemSkin$background() != null) {
                                            MenuItemSkin.this.get$brasavio$control$MenuItemSkin$background()
                                                    .set$fill(MenuItemSkin.this.get$fill());
                                        }
                                        return null;
                                    }
                                });
                                break;
                            default:
                                group.applyDefaults$(i);
                                break;
                        }
                    }
                    group.complete$();
                    that.set$brasavio$control$MenuItemSkin$controlLayout(group);
                }
                return;
            case -2:
                // Binds only if the width was not set explicitly. Trigger 3 then copies each
                // change to the control.
                if ((VFLGS$0 & 0x2000) == 0) {
                    that.loc$brasavio$control$MenuItemSkin$controlLayoutWidth()
                            .bind(false,
                            get$brasavio$control$MenuItemSkin$background() != null
                            ? (ObjectLocation) get$brasavio$control$MenuItemSkin$background().loc$width()
                            : (ObjectLocation) FloatVariable.make(0.0F));
                }
                return;
            case -1:
                // Binds only if the height was not set explicitly. Trigger 4 copies each change to
                // the control.
                if ((VFLGS$0 & 0x4000) == 0) {
                    that.loc$brasavio$control$MenuItemSkin$controlLayoutHeight()
                            .bind(false,
                            get$brasavio$control$MenuItemSkin$background() != null
                            ? (ObjectLocation) get$brasavio$control$MenuItemSkin$background().loc$height()
                            : (ObjectLocation) FloatVariable.make(0.0F));
                }
                return;
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    /**
     * Maps a slot number to its location. For PADDING, EMPTY and controlLayout the result is a new
     * snapshot variable on each call. The other slots return their lasting location.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -15: {
                return loc$brasavio$control$MenuItemSkin$PADDING();
            }
            case -14: {
                return loc$brasavio$control$MenuItemSkin$menuItem();
            }
            case -13: {
                return loc$brasavio$control$MenuItemSkin$EMPTY();
            }
            case -12: {
                return loc$fill();
            }
            case -11: {
                return loc$highlightFill();
            }
            case -10: {
                return loc$brasavio$control$MenuItemSkin$txtWidth();
            }
            case -9: {
                return loc$brasavio$control$MenuItemSkin$contentWidth();
            }
            case -8: {
                return loc$brasavio$control$MenuItemSkin$subMenu();
            }
            case -7: {
                return loc$brasavio$control$MenuItemSkin$txt();
            }
            case -6: {
                return loc$brasavio$control$MenuItemSkin$arrow();
            }
            case -5: {
                return loc$brasavio$control$MenuItemSkin$background();
            }
            case -4: {
                return loc$brasavio$control$MenuItemSkin$subLayout();
            }
            case -3: {
                return loc$brasavio$control$MenuItemSkin$controlLayout();
            }
            case -2: {
                return loc$brasavio$control$MenuItemSkin$controlLayoutWidth();
            }
            case -1: {
                return loc$brasavio$control$MenuItemSkin$controlLayoutHeight();
            }
        }
        // Slots outside the range -15..-1 belong to Skin.
        return super.loc$(varNum);
    }

    /**
     * Builds the Rectangle map once and caches it. As the switch in slot -5 uses it, width, height
     * and fill are marked 1, 2 and 3 in list order, and other slots are 0.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[]{Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill})) : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Cached Text map: x, y and content are marked 1, 2 and 3, matching the cases in slot -7.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(), new int[]{Text.VOFF$x, Text.VOFF$y, Text.VOFF$content})) : MAP$javafx$scene$text$Text;
    }

    /**
     * Cached HBox map: spacing, content and transforms are marked 1, 2 and 3 for slot -4.
     */
    public static short[] GETMAP$javafx$scene$layout$HBox() {
        return MAP$javafx$scene$layout$HBox == null ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(), new int[]{HBox.VOFF$spacing, HBox.VOFF$content, HBox.VOFF$transforms})) : MAP$javafx$scene$layout$HBox;
    }

    /**
     * Cached Group map: layoutInfo, content, onMouseEntered and onMouseExited are marked 1 to 4
     * for slot -3.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(), new int[]{Group.VOFF$layoutInfo, Group.VOFF$content, Group.VOFF$onMouseEntered, Group.VOFF$onMouseExited})) : MAP$javafx$scene$Group;
    }

    /**
     * Cached LayoutInfo map: width and height are marked 1 and 2 for the nested literal in slot
     * -3.
     */
    public static short[] GETMAP$javafx$scene$layout$LayoutInfo() {
        return MAP$javafx$scene$layout$LayoutInfo == null ? (MAP$javafx$scene$layout$LayoutInfo = FXBase.makeInitMap$(LayoutInfo.VCNT$(), new int[]{LayoutInfo.VOFF$width, LayoutInfo.VOFF$height})) : MAP$javafx$scene$layout$LayoutInfo;
    }

    /**
     * Triggers must be registered before defaults are applied, so that the first bound values
     * already reach the menu item and control.
     */
    public void initialize$() {
        this.addTriggers$();
        this.applyDefaults$();
        this.complete$();
    }

    /**
     * Public constructor: runs the full initialization sequence right away.
     */
    public MenuItemSkin() {
        this(false);
        this.initialize$();
    }

    /**
     * Registers the five change listeners: 0 for txtWidth, 1 for contentWidth, 2 for subMenu, 3
     * for controlLayoutWidth and 4 for controlLayoutHeight. Each uses this skin as arg$0, which
     * onChange casts back to MenuItemSkin.
     */
    @Override
    public void addTriggers$() {
        super.addTriggers$();
        loc$brasavio$control$MenuItemSkin$txtWidth().addChangeListener(new ItemBinding<>(0, this, null, null));
        loc$brasavio$control$MenuItemSkin$contentWidth().addChangeListener(new ItemBinding<>(1, this, null, null));
        loc$brasavio$control$MenuItemSkin$subMenu().addChangeListener(new ItemBinding<>(2, this, null, null));
        loc$brasavio$control$MenuItemSkin$controlLayoutWidth().addChangeListener(new ItemBinding<>(3, this, null, null));
        loc$brasavio$control$MenuItemSkin$controlLayoutHeight().addChangeListener(new ItemBinding<>(4, this, null, null));
    }

    /**
     * The dummy constructor only runs the superclass constructor. The caller must then call
     * addTriggers$, set slots as needed and call complete$, which is the same pattern used for the
     * child nodes above.
     */
    public MenuItemSkin(boolean dummy) {
        super(dummy);
    }

    /**
     * Sets the behavior first, because trigger 2's mouse handler calls alterSubMenuVisibility on
     * it. The root group then becomes the skin's node, which intersects and contains delegate to.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        set$behavior(new MenuItemBehavior());
        set$node(get$brasavio$control$MenuItemSkin$controlLayout());
    }

    // Bound expressions (compute) and change triggers (onChange), selected by id
    static private class ItemBinding<T>
    extends SBECL<T> {

        /**
         * Evaluates the bound expression selected by id. Ids 0 and 6 both pass the control's value
         * on as a MenuItem. Id 1 adds two floats, id 3 measures the background height, and id 4
         * yields the boolean subMenu == null. Ids 2 and 5 return a content location, so their
         * source object must be non-null when evaluated.
         */
        public void compute() {
            switch (id) {
                case 0: {
                    this.pushValue((MenuItem) ((ObjectLocation) this.arg$0).get());
                    break;
                }
                case 1: {
                    this.pushValue(((FloatLocation) this.arg$0).getAsFloat() + ((FloatLocation) this.arg$1).getAsFloat());
                    break;
                }
                case 2: {
                    this.pushValue(((HBox) ((ObjectLocation) this.arg$0).get()).loc$content());
                    break;
                }
                case 3: {
                    // arg$0 is the subLayout content location chosen by id 2, and arg$1 is the
                    // skin that owns getBackgroundHeight.
                    this.pushValue(((MenuItemSkin) this.arg$1).getBackgroundHeight(((SequenceLocation) this.arg$0).getAsSequence()));
                    break;
                }
                case 4: {
                    this.pushValue(((ObjectLocation) this.arg$0).get() == null);
                    break;
                }
                case 5: {
                    this.pushValue(((MenuItem) ((ObjectLocation) this.arg$0).get()).loc$content());
                    break;
                }
                case 6: {
                    this.pushValue((MenuItem) ((ObjectLocation) this.arg$0).get());
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Constructor for bound expressions. The dependents count is passed through to SBECL
         * unchanged.
         */
        private ItemBinding(int id, Object arg$0, Object arg$1, Object[] args, int dependents) {
            super(id, arg$0, arg$1, args, dependents);
        }

        /**
         * Float change triggers. Id 0 copies txtWidth into menuItem.textWidth. Id 1 copies
         * contentWidth only while there is no sub menu, because id 2 sets the width in that case.
         * Ids 3 and 4 copy the layout size to the control.
         */
        @Override
        public void onChange(float oldValue, float value) {
            switch (id) {
                case 0: {
                    MenuItemSkin receiver = (MenuItemSkin) this.arg$0;
                    if (receiver.get$brasavio$control$MenuItemSkin$menuItem() != null) {
                        receiver.get$brasavio$control$MenuItemSkin$menuItem()
                                .set$textWidth(receiver.get$brasavio$control$MenuItemSkin$txtWidth());
                    }
                    break;
                }
                case 1: {
                    MenuItemSkin receiver = (MenuItemSkin) this.arg$0;
                    // With a sub menu, the arrow width set by trigger 2 must not be overwritten by
                    // the content width.
                    if ((receiver.get$brasavio$control$MenuItemSkin$menuItem() != null
                            ? receiver.get$brasavio$control$MenuItemSkin$menuItem().get$subMenu() : null) == null) {
                        float width = receiver.get$brasavio$control$MenuItemSkin$contentWidth();
                        if (receiver.get$brasavio$control$MenuItemSkin$menuItem() != null) {
                            receiver.get$brasavio$control$MenuItemSkin$menuItem().set$contentWidth(width);
                        }
                    }
                    break;
                }
                case 3: {
                    MenuItemSkin receiver = (MenuItemSkin) this.arg$0;
                    if (receiver.get$control() != null) {
                        receiver.get$control()
                                .set$width(receiver.get$brasavio$control$MenuItemSkin$controlLayoutWidth());
                    }
                    // Reads the width back from the control instead of using the new value, so
                    // maxWidth matches what the control actually holds. A null control gives 0,
                    // and there is then no layoutInfo to update.
                    float width = receiver.get$control() != null ? receiver.get$control().get$width() : 0.0F;
                    LayoutInfo layoutInfo = (LayoutInfo) (receiver.get$control() != null
                            ? receiver.get$control().get$layoutInfo() : null);
                    if (layoutInfo != null) {
                        layoutInfo.set$maxWidth(width);
                    }
                    break;
                }
                case 4: {
                    MenuItemSkin receiver = (MenuItemSkin) this.arg$0;
                    if (receiver.get$control() != null) {
                        receiver.get$control()
                                .set$height(receiver.get$brasavio$control$MenuItemSkin$controlLayoutHeight());
                    }
                    // Reads the height back from the control in the same way and copies it into
                    // layoutInfo.maxHeight when one is present.
                    float height = receiver.get$control() != null ? receiver.get$control().get$height() : 0.0F;
                    LayoutInfo layoutInfo = (LayoutInfo) (receiver.get$control() != null
                            ? receiver.get$control().get$layoutInfo() : null);
                    if (layoutInfo != null) {
                        layoutInfo.set$maxHeight(height);
                    }
                    break;
                }
                default: {
                    super.onChange(oldValue, value);
                    break;
                }
            }
        }

        /**
         * Object change trigger for subMenu (id 2). When a sub menu is present, sets
         * menuItem.contentWidth to the arrow width plus the box spacing, for example 8 + 2 = 10,
         * and swaps the group's mouse-entered handler. Setting subMenu back to null changes
         * neither of them.
         */
        @Override
        public void onChange(T oldValue, T value) {
            switch (id) {
                case 2: {
                    final MenuItemSkin receiver = (MenuItemSkin) this.arg$0;
                    if (receiver.get$brasavio$control$MenuItemSkin$subMenu() != null) {
                        Bounds arrowBounds = receiver.get$brasavio$control$MenuItemSkin$arrow() != null
                                ? receiver.get$brasavio$control$MenuItemSkin$arrow().get$layoutBounds() : null;
                        float width = (arrowBounds != null ? arrowBounds.get$width() : 0.0F)
                                + (receiver.get$brasavio$control$MenuItemSkin$subLayout() != null
                                ? receiver.get$brasavio$control$MenuItemSkin$subLayout().get$spacing() : 0.0F);
                        if (receiver.get$brasavio$control$MenuItemSkin$menuItem() != null) {
                            receiver.get$brasavio$control$MenuItemSkin$menuItem().set$contentWidth(width);
                        }
                        // Captures the final receiver. On entry it highlights the background and
                        // asks the behavior to toggle the sub menu, skipping the call when there
                        // is no behavior.
                        Function1<Void, ? super MouseEvent> handler = new Function1<Void, MouseEvent>() {
                            public Void invoke(MouseEvent me) {
                                if (receiver.get$brasavio$control$MenuItemSkin$background() != null) {
                                    receiver.get$brasavio$control$MenuItemSkin$background()
                                            .set$fill(receiver.get$highlightFill());
                                }
                                if ((MenuItemBehavior) receiver.get$behavior() != null) {
                                    ((MenuItemBehavior) receiver.get$behavior()).alterSubMenuVisibility();
                                }
                                return null;
                            }
                        };
                        // This replaces the plain highlight handler installed for slot -3. The
                        // group must already exist, which it does once defaults have run.
                        if (receiver.get$brasavio$control$MenuItemSkin$controlLayout() != null) {
                            receiver.get$brasavio$control$MenuItemSkin$controlLayout().set$onMouseEntered(handler);
                        }
                    }
                    break;
                }
                default: {
                    super.onChange(oldValue, value);
                    break;
                }
            }
        }

        /**
         * Constructor for the change listeners registered in addTriggers$, which take no
         * dependents count.
         */
        private ItemBinding(int id, Object arg$0, Object arg$1, Object[] args) {
            super(id, arg$0, arg$1, args);
        }
    }

}
