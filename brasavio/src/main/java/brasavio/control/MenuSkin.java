/*
 * Skins a Menu: userInit$ builds a clickable group of a rectangle and a text, and clicking it asks
 * the MenuBehavior to alter the visibility of the menu items. The five variables fill, menu,
 * widestMenuItem, menuItemsLayout and txt take the last five slots after the parent Skin's
 * variables. VCNT$() fixes those slots, applyDefaults$ gives each its default, and loc$ hands out
 * their locations by slot number. widestMenuItem is bound to getWidestMenuItem, and the change
 * listener that addTriggers$ registers copies each new value onto every menu item's width.
 * userInit$ reads txt and fill, so applyDefaults$ must have set them up first.
 */
package brasavio.control;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Skin;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;

@com.sun.javafx.runtime.annotation.Package
public class MenuSkin extends Skin implements FXObject {
    /**
     * -1 means the slot count is not yet computed; VCNT$() replaces it and the five offsets below
     * on its first call.
     */
    public static int VCNT$ = -1;
    public static int VOFF$fill = 0;
    public static int VOFF$brasavio$control$MenuSkin$menu = 1;
    public static int VOFF$brasavio$control$MenuSkin$widestMenuItem = 2;
    public static int VOFF$menuItemsLayout = 3;
    public static int VOFF$brasavio$control$MenuSkin$txt = 4;
    /**
     * Bit 1 marks fill as set, 2 menu, 4 widestMenuItem, 8 menuItemsLayout and 0x10 txt; 0x40
     * records that applyDefaults$ asked for the menu's default binding.
     */
    int VFLGS$0 = 0;

    /**
     * Holds fill only until loc$fill() creates a location; after that the location owns the value
     * and this field is cleared.
     */
    @Public
    @SourceName("fill")
    public Color $fill = null;

    @Public
    @SourceName("fill")
    public ObjectVariable<Color> loc$fill;

    @Def
    @ScriptPrivate
    @SourceName("menu")
    public Menu $brasavio$control$MenuSkin$menu = null;

    @Def
    @ScriptPrivate
    @SourceName("menu")
    public ObjectVariable<Menu> loc$brasavio$control$MenuSkin$menu;

    /**
     * Created eagerly, unlike the other locations, so the binding and the change listener can
     * always attach to it.
     */
    @Def
    @ScriptPrivate
    @SourceName("widestMenuItem")
    public FloatVariable loc$brasavio$control$MenuSkin$widestMenuItem = FloatVariable.make();

    /**
     * Has no stored location; loc$menuItemsLayout() wraps the current value each time it is
     * called.
     */
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("menuItemsLayout")
    public Container $menuItemsLayout = null;

    @Def
    @ScriptPrivate
    @SourceName("txt")
    public Text $brasavio$control$MenuSkin$txt = null;

    @Def
    @ScriptPrivate
    @SourceName("txt")
    public ObjectVariable<Text> loc$brasavio$control$MenuSkin$txt;

    /**
     * The four maps are built on first use by the GETMAP methods and then reused.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$scene$layout$Container;
    static short[] MAP$javafx$scene$Group;

    // Places each menu item directly below the previous one.
    @com.sun.javafx.runtime.annotation.Package
    public void layoutMenuItems() {
        // The first item keeps its layoutY, and each later item is placed at the maxY of the
        // previous item's layoutBounds. For example, if the first item's bounds end at 20, the
        // second gets layoutY 20, and if the second's bounds end at 18, the third gets 18. Without
        // a menu the sequence is empty and nothing moves.
        MenuItem prevMenuItem = null;
        Sequence<? extends MenuItem> menuItems = get$brasavio$control$MenuSkin$menu() != null
                ? get$brasavio$control$MenuSkin$menu().loc$menuItems().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence;
        int count = Sequences.size(menuItems);
        for (int i = 0; i < count; i++) {
            MenuItem menuItem = (MenuItem) menuItems.get(i);
            if (prevMenuItem != null) {
                Bounds prevBounds = prevMenuItem != null ? prevMenuItem.get$layoutBounds() : null;
                float maxY = prevBounds != null ? prevBounds.get$maxY() : 0.0F;
                if (menuItem != null) {
                    menuItem.set$layoutY(maxY);
                }
            }
            // A null entry also becomes the previous item, so the item after it fails the null
            // check and keeps its layoutY.
            prevMenuItem = menuItem;
        }
    }

    @ScriptPrivate
    public float getWidestMenuItem() {
        // Starts at 0, so an empty menu, a missing menu or sums that are all zero or below give 0.
        float widest = 0.0F;
        Sequence<? extends MenuItem> menuItems = get$brasavio$control$MenuSkin$menu() != null
                ? get$brasavio$control$MenuSkin$menu().loc$menuItems().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence;
        int count = Sequences.size(menuItems);
        for (int i = 0; i < count; i++) {
            MenuItem menuItem = (MenuItem) menuItems.get(i);
            // An item's width is its textWidth plus its contentWidth, and a null item counts as 0.
            // Items of 40+10 and 30+25 give 50 and 55, so 55 is returned.
            if ((menuItem != null ? menuItem.get$textWidth() : 0.0F)
                    + (menuItem != null ? menuItem.get$contentWidth() : 0.0F) > widest) {
                widest = (menuItem != null ? menuItem.get$textWidth() : 0.0F)
                        + (menuItem != null ? menuItem.get$contentWidth() : 0.0F);
            }
        }
        return widest;
    }

    @ScriptPrivate
    public float getHighestMenuItem() {
        // Takes the largest layoutBounds height over all items; a null item or missing bounds
        // counts as 0, and no items give 0.
        float highest = 0.0F;
        Sequence<? extends MenuItem> menuItems = get$brasavio$control$MenuSkin$menu() != null
                ? get$brasavio$control$MenuSkin$menu().loc$menuItems().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence;
        int count = Sequences.size(menuItems);
        for (int i = 0; i < count; i++) {
            MenuItem menuItem = (MenuItem) menuItems.get(i);
            Bounds bounds = menuItem != null ? menuItem.get$layoutBounds() : null;
            if ((bounds != null ? bounds.get$height() : 0.0F) > highest) {
                Bounds newBounds = menuItem != null ? menuItem.get$layoutBounds() : null;
                highest = newBounds != null ? newBounds.get$height() : 0.0F;
            }
        }
        return highest;
    }

    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        // Delegates to the node that userInit$ installs, and answers false while there is no node.
        return get$node() != null ? get$node().intersects(localX, localY, localWidth, localHeight) : false;
    }

    @Public
    public boolean contains(float localX, float localY) {
        // Same delegation as intersects: false until a node exists.
        return get$node() != null ? get$node().contains(localX, localY) : false;
    }

    public static int VCNT$() {
        // Runs once, and each class's count builds on its parent's. If Skin.VCNT$() returned 10,
        // the count would be 15, with fill at 10, menu at 11, widestMenuItem at 12,
        // menuItemsLayout at 13 and txt at 14.
        if (VCNT$ == -1) {
            VCNT$ = Skin.VCNT$() + 5;
            VOFF$fill = VCNT$ - 5;
            VOFF$brasavio$control$MenuSkin$menu = VCNT$ - 4;
            VOFF$brasavio$control$MenuSkin$widestMenuItem = VCNT$ - 3;
            VOFF$menuItemsLayout = VCNT$ - 2;
            VOFF$brasavio$control$MenuSkin$txt = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    public Color get$fill() {
        // Once a location exists it is the only holder of the value, because loc$fill() clears the
        // plain field.
        if (loc$fill != null) {
            return loc$fill.get();
        }
        return $fill;
    }

    @Public
    public Color set$fill(Color newFill) {
        if (loc$fill != null) {
            // Returns what the location reports after the write, rather than the argument.
            newFill = loc$fill.set(newFill);
            // Marking fill as set stops applyDefaults$ from replacing it with orange later.
            VFLGS$0 |= 1;
            return newFill;
        }
        $fill = newFill;
        VFLGS$0 |= 1;
        return $fill;
    }

    @Public
    public ObjectVariable<Color> loc$fill() {
        if (loc$fill != null) {
            return loc$fill;
        }
        // A value that was set explicitly seeds the new location; otherwise the location starts
        // empty.
        loc$fill = (VFLGS$0 & 1) != 0 ? ObjectVariable.make($fill) : ObjectVariable.make();
        $fill = null;
        return loc$fill;
    }

    // Until explicitly set, the menu is the control this skin belongs to.
    @Def
    @ScriptPrivate
    public Menu get$brasavio$control$MenuSkin$menu() {
        if (loc$brasavio$control$MenuSkin$menu != null) {
            return loc$brasavio$control$MenuSkin$menu.get();
        }
        // A set menu takes over from the control only when no location exists, since the location
        // is checked first.
        return (VFLGS$0 & 2) == 0 ? (Menu) get$control() : $brasavio$control$MenuSkin$menu;
    }

    @Def
    @ScriptPrivate
    public Menu set$brasavio$control$MenuSkin$menu(Menu newMenu) {
        // When the default binding is pending (0x40), loc$...menu() is called so the location is
        // created and bound to the control before the write goes through it. Otherwise the plain
        // field is used as long as no location exists.
        if (((VFLGS$0 & 0x40) != 0 ? loc$brasavio$control$MenuSkin$menu() : loc$brasavio$control$MenuSkin$menu) != null) {
            newMenu = loc$brasavio$control$MenuSkin$menu.set(newMenu);
            VFLGS$0 |= 2;
            return newMenu;
        }
        $brasavio$control$MenuSkin$menu = newMenu;
        VFLGS$0 |= 2;
        return $brasavio$control$MenuSkin$menu;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Menu> loc$brasavio$control$MenuSkin$menu() {
        if (loc$brasavio$control$MenuSkin$menu != null) {
            return loc$brasavio$control$MenuSkin$menu;
        }
        // An explicitly set menu wins, and its value seeds the location.
        if ((VFLGS$0 & 2) != 0) {
            loc$brasavio$control$MenuSkin$menu = ObjectVariable.make($brasavio$control$MenuSkin$menu);
        } else {
            loc$brasavio$control$MenuSkin$menu = ObjectVariable.make();
            // When applyDefaults$ has requested the default and the location did not exist then,
            // the binding to the control is made here, with binding id 3.
            if ((VFLGS$0 & 0x40) != 0) {
                loc$brasavio$control$MenuSkin$menu()
                        .bind(false, new MenuSkinBinding(3, loc$control(), null, null, 1), new DependencySource[0]);
            }
        }
        // Clearing the field leaves the location as the only holder, as get$ expects.
        $brasavio$control$MenuSkin$menu = null;
        return loc$brasavio$control$MenuSkin$menu;
    }

    @Def
    @ScriptPrivate
    public float get$brasavio$control$MenuSkin$widestMenuItem() {
        // Reads through the location, which applyDefaults$ binds to getWidestMenuItem.
        return loc$brasavio$control$MenuSkin$widestMenuItem.getAsFloat();
    }

    @Def
    @ScriptPrivate
    public float set$brasavio$control$MenuSkin$widestMenuItem(float newWidestMenuItem) {
        newWidestMenuItem = loc$brasavio$control$MenuSkin$widestMenuItem.setAsFloat(newWidestMenuItem);
        // The flag only feeds isInitialized$; this setter writes straight into the location.
        VFLGS$0 |= 4;
        return newWidestMenuItem;
    }

    @Def
    @ScriptPrivate
    public FloatVariable loc$brasavio$control$MenuSkin$widestMenuItem() {
        return loc$brasavio$control$MenuSkin$widestMenuItem;
    }

    @Def
    @com.sun.javafx.runtime.annotation.Package
    public Container get$menuItemsLayout() {
        return $menuItemsLayout;
    }

    @Def
    @com.sun.javafx.runtime.annotation.Package
    public Container set$menuItemsLayout(Container newMenuItemsLayout) {
        $menuItemsLayout = newMenuItemsLayout;
        VFLGS$0 |= 8;
        return $menuItemsLayout;
    }

    @Def
    @com.sun.javafx.runtime.annotation.Package
    public ObjectVariable<Container> loc$menuItemsLayout() {
        // Each call returns a new variable holding the current value, so a variable handed out
        // earlier does not follow later set$menuItemsLayout calls.
        return ObjectVariable.make($menuItemsLayout);
    }

    @Def
    @ScriptPrivate
    public Text get$brasavio$control$MenuSkin$txt() {
        if (loc$brasavio$control$MenuSkin$txt != null) {
            return loc$brasavio$control$MenuSkin$txt.get();
        }
        return $brasavio$control$MenuSkin$txt;
    }

    @Def
    @ScriptPrivate
    public Text set$brasavio$control$MenuSkin$txt(Text newTxt) {
        if (loc$brasavio$control$MenuSkin$txt != null) {
            newTxt = loc$brasavio$control$MenuSkin$txt.set(newTxt);
            VFLGS$0 |= 0x10;
            return newTxt;
        }
        $brasavio$control$MenuSkin$txt = newTxt;
        VFLGS$0 |= 0x10;
        return $brasavio$control$MenuSkin$txt;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Text> loc$brasavio$control$MenuSkin$txt() {
        if (loc$brasavio$control$MenuSkin$txt != null) {
            return loc$brasavio$control$MenuSkin$txt;
        }
        // Follows the same pattern as loc$fill: a set value seeds the location, and the field is
        // then cleared.
        loc$brasavio$control$MenuSkin$txt = (VFLGS$0 & 0x10) != 0 ? ObjectVariable.make($brasavio$control$MenuSkin$txt)
                : ObjectVariable.make();
        $brasavio$control$MenuSkin$txt = null;
        return loc$brasavio$control$MenuSkin$txt;
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Turns the global slot number into this class's index 0 to 4; a negative index belongs to
        // a parent class.
        int localNum = varNum - (VCNT$ - 5);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        // Index n maps to flag bit 1<<n. For example, txt at index 4 checks 0x10 and menu at index
        // 1 checks 2, matching the bits the setters raise.
        int bit = localNum & 0x1f;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // The slot number minus VCNT$ gives -5 to -1 for this class's variables, in declaration
        // order; anything lower goes to the parent.
        switch (varNum - VCNT$) {
            case -5:
                if ((VFLGS$0 & 1) == 0) {
                    // Orange is applied only when nothing has set fill before defaults run.
                    set$fill(Color.get$ORANGE());
                }
                return;
            case -4:
                // The bit makes loc$...menu() and set$...menu() bind the menu to the control on
                // first use. If a location already exists, it is bound right away with binding id
                // 0.
                VFLGS$0 |= 0x40;
                if (loc$brasavio$control$MenuSkin$menu != null) {
                    loc$brasavio$control$MenuSkin$menu()
                            .bind(false, new MenuSkinBinding(0, loc$control(), null, null, 1), new DependencySource[0]);
                }
                return;
            case -3:
                {
                    // Binds widestMenuItem to a value that binding id 1 recomputes from
                    // getWidestMenuItem, so it follows the items' widths.
                    loc$brasavio$control$MenuSkin$widestMenuItem()
                            .bind(false,
                            (ObjectLocation) FloatVariable.make(false, new MenuSkinBinding(1, this, null, null, 0),
                            new DependencySource[0]));
                    return;
                }
            case -2:
                {
                    // The init map gives 1 for the visible slot and 2 for the content slot, and
                    // every other slot takes the container's own default.
                    Container layout = new Container(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    short[] map = GETMAP$javafx$scene$layout$Container();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    layout.set$visible(false);
                                    break;
                                }
                            case 2:
                                {
                                    // Content follows the current menu's menuItems through binding
                                    // id 2, so replacing the menu swaps the shown items; without a
                                    // menu the content is an empty sequence.
                                    layout.loc$content()
                                            .bind(false,
                                            Locations.makeBoundSequenceSelect(TypeInfo.getTypeInfo(), false,
                                            new MenuSkinBinding<>(2, loc$brasavio$control$MenuSkin$menu(), null, null, 1)));
                                    break;
                                }
                            default:
                                layout.applyDefaults$(i);
                                break;
                        }
                    }
                    // The finished, hidden container is stored only after complete$ has run.
                    layout.complete$();
                    set$menuItemsLayout(layout);
                    return;
                }
            case -1:
                {
                    Text text = new Text(true);
                    text.addTriggers$();
                    int count = text.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // Text slots map to 1 for y and 2 for content, in the order
                                    // given to GETMAP$javafx$scene$text$Text.
                                    text.set$y(10.0F);
                                    break;
                                }
                            case 2:
                                {
                                    // The text content follows the text variable of whatever menu
                                    // the menu location holds, so it updates when either the menu
                                    // or its text changes.
                                    text.loc$content()
                                            .bind(false,
                                            Locations.makeBoundSelectBE(TypeInfo.String,
                                            loc$brasavio$control$MenuSkin$menu(), Menu.VCNT$() * 0 + Menu.VOFF$text),
                                            new DependencySource[0]);
                                    break;
                                }
                            default:
                                text.applyDefaults$(i);
                                break;
                        }
                    }
                    text.complete$();
                    // Stored before userInit$ runs, which reads txt to size the rectangle and to
                    // fill the group.
                    set$brasavio$control$MenuSkin$txt(text);
                    return;
                }
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        // Uses the same -5 to -1 slot numbering as applyDefaults$.
        switch (varNum - VCNT$) {
            case -5:
                return loc$fill();
            case -4:
                return loc$brasavio$control$MenuSkin$menu();
            case -3:
                return loc$brasavio$control$MenuSkin$widestMenuItem();
            case -2:
                return loc$menuItemsLayout();
            case -1:
                return loc$brasavio$control$MenuSkin$txt();
            default:
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // The order of the offsets sets the case numbers in userInit$: fill is 1, height 2 and
        // width 3.
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$fill, Rectangle.VOFF$height, Rectangle.VOFF$width}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$y, Text.VOFF$content})) : MAP$javafx$scene$text$Text;
    }

    public static short[] GETMAP$javafx$scene$layout$Container() {
        // Visible maps to 1 and content to 2, matching case -2 of applyDefaults$.
        return MAP$javafx$scene$layout$Container == null
                ? (MAP$javafx$scene$layout$Container = FXBase.makeInitMap$(Container.VCNT$(),
                new int[]{Container.VOFF$visible, Container.VOFF$content})) : MAP$javafx$scene$layout$Container;
    }

    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$content, Group.VOFF$onMouseClicked})) : MAP$javafx$scene$Group;
    }

    public void initialize$() {
        // The order matters: triggers first, then defaults, then completion. That way the
        // widestMenuItem listener is in place before its binding first sets a value.
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public MenuSkin() {
        // The boolean constructor does no setup; initialize$ then runs the full sequence.
        this(false);
        initialize$();
    }

    @Override
    public void addTriggers$() {
        super.addTriggers$();
        // Listener id 0 reacts to each new widestMenuItem value by widening all items, as onChange
        // does.
        loc$brasavio$control$MenuSkin$widestMenuItem().addChangeListener(new MenuSkinBinding<>(0, this, null, null));
    }

    public MenuSkin(boolean dummy) {
        // Leaves the object unset-up; whoever uses this constructor must run addTriggers$,
        // applyDefaults$ and complete$ itself.
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // The behavior is set before the group exists, and the click handler reaches it through
        // get$behavior at click time.
        set$behavior(new MenuBehavior());
        Group group = new Group(true);
        group.addTriggers$();
        int groupCount = group.count$();
        short[] groupMap = GETMAP$javafx$scene$Group();
        for (int i = 0; i < groupCount; i++) {
            switch (groupMap[i]) {
                case 1:
                    {
                        SequenceVariable content = group.loc$content();
                        ObjectArraySequence<Node> nodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        Rectangle rect = new Rectangle(true);
                        rect.addTriggers$();
                        int rectCount = rect.count$();
                        short[] rectMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int j = 0; j < rectCount; j++) {
                            switch (rectMap[j]) {
                                case 1:
                                    {
                                        // The rectangle's fill follows the skin's fill, upcast to
                                        // the type the rectangle's fill slot expects.
                                        rect.loc$fill()
                                                .bind(false, Locations.upcast(TypeInfo.getTypeInfo(), loc$fill()));
                                        break;
                                    }
                                case 2:
                                    {
                                        rect.set$height(12.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        // The width follows the width of txt's layoutBounds, so
                                        // the bar is exactly as wide as the label. txt is read
                                        // only once here, so a txt replaced later is not followed.
                                        rect.loc$width()
                                                .bind(false,
                                                Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                                get$brasavio$control$MenuSkin$txt() != null
                                                ? get$brasavio$control$MenuSkin$txt().loc$layoutBounds()
                                                : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$width),
                                                new DependencySource[0]);
                                        break;
                                    }
                                default:
                                    rect.applyDefaults$(j);
                                    break;
                            }
                        }
                        rect.complete$();
                        // The rectangle is added before the text, so the text is drawn on top of
                        // it.
                        nodes.add(rect);
                        nodes.add(get$brasavio$control$MenuSkin$txt());
                        content.setAsSequence(nodes);
                        break;
                    }
                case 2:
                    {
                        group.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                            @com.sun.javafx.runtime.annotation.Package
                            public void handleMouseClicked(MouseEvent me) {
                                // Does nothing while no behavior is set.
                                if ((MenuBehavior) MenuSkin.this.get$behavior() != null) {
                                    ((MenuBehavior) MenuSkin.this.get$behavior()).alterMenuItemVisibility();
                                }
                            }

                            public Void invoke(MouseEvent event) {
                                handleMouseClicked(event);
                                return null;
                            }
                        });
                        break;
                    }
                default:
                    group.applyDefaults$(i);
                    break;
            }
        }
        group.complete$();
        // The node is set last; until then intersects and contains answer false.
        set$node(group);
    }

    /**
     * Serves both as a computed binding, through compute and the five-argument constructor, and as
     * the widestMenuItem change listener, through onChange and the four-argument constructor.
     * arg$0 is either a location or the skin, depending on the id.
     */
    private static class MenuSkinBinding<T> extends SBECL<T> {
        public void compute() {
            // Ids 0 and 3 push the menu held by the given location, id 1 pushes the widest item
            // width, and id 2 pushes the menu's menuItems location, or an empty one without a menu.
            switch (id) {
                case 0:
                    pushValue((Menu) ((ObjectLocation) arg$0).get());
                    break;
                case 1:
                    pushValue(((MenuSkin) arg$0).getWidestMenuItem());
                    break;
                case 2:
                    // A skin not yet attached to a menu has no items.
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Menu) ((ObjectLocation) arg$0).get()).loc$menuItems()
                            : SequenceVariable.make(TypeInfo.getTypeInfo()));
                    break;
                case 3:
                    pushValue((Menu) ((ObjectLocation) arg$0).get());
                    break;
                default:
                    break;
            }
        }

        private MenuSkinBinding(int id, Object arg0, Object arg1, Object[] moreArgs, int dependents) {
            super(id, arg0, arg1, moreArgs, dependents);
        }

        // Gives every menu item the width of the widest one.
        @Override
        public void onChange(float oldValue, float newValue) {
            switch (id) {
                case 0:
                    {
                        // The width comes from the skin's current widestMenuItem rather than
                        // newValue. For example, if it becomes 55, every non-null item gets width
                        // 55, and a missing menu means no items are changed.
                        MenuSkin skin = (MenuSkin) arg$0;
                        Sequence<? extends MenuItem> menuItems = skin.get$brasavio$control$MenuSkin$menu()
                                != null ? skin.get$brasavio$control$MenuSkin$menu().loc$menuItems().getAsSequence()
                                : TypeInfo.getTypeInfo().emptySequence;
                        int count = Sequences.size(menuItems);
                        for (int i = 0; i < count; i++) {
                            MenuItem menuItem = (MenuItem) menuItems.get(i);
                            if (menuItem != null) {
                                menuItem.set$width(skin.get$brasavio$control$MenuSkin$widestMenuItem());
                            }
                        }
                        break;
                    }
                default:
                    // Ids other than 0 are not used as listeners here and fall back to the parent
                    // handling.
                    super.onChange(oldValue, newValue);
                    break;
            }
        }

        /**
         * Used only for the change listener, which takes no dependents count.
         */
        private MenuSkinBinding(int id, Object arg0, Object arg1, Object[] moreArgs) {
            super(id, arg0, arg1, moreArgs);
        }
    }
}
