/*
 * Builds a drop-down selector from a read-only TextBox and a toggle Button laid out in an HBox,
 * plus a ListView that is added to the scene's content only while showList is true. The items
 * sequence feeds the list, the text box's text is bound to the list's selected item, and the
 * list's width is bound to the HBox width. initialize$ runs addTriggers$, applyDefaults$ and
 * complete$, and applyDefaults$ builds txtBox, btn, list and control one variable at a time;
 * userInit$ then selects the first item. Clicking the list hides it and passes a ComboBoxEvent
 * with the list's selection to onSelectedItemChange. Flags in VFLGS$0 record which variables have
 * been set.
 */
package brasavio.control;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.IntVariable;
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
import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TextBox;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

/**
 * A ComboBox, aka DropdownBox to allow the user to select an item from a
 * group of items.
 */
@Public
public class ComboBox extends CustomNode implements FXObject {
    /**
     * Carries a snapshot of the enclosing ComboBox's list selection: initialize$ runs
     * applyDefaults$, which copies the list's selectedIndex and selectedItem at that moment, or 0
     * and null when there is no list. Both values are plain fields, so later changes to the list
     * do not reach an event that has already been built.
     */
    @Static
    @Public
    public static class ComboBoxEvent extends FXBase implements FXObject {
        /**
         * Total variable count including the inherited ones; -1 until VCNT$() computes it.
         */
        public static int VCNT$ = -1;
        /**
         * VCNT$() moves both offsets to the last two slots of the count, so these starting values
         * hold only until it runs.
         */
        public static int VOFF$selectedIndex = 0;
        public static int VOFF$selectedItem = 1;
        /**
         * Bit 1 marks selectedIndex as set and bit 2 marks selectedItem.
         */
        int VFLGS$0 = 0;

        public ComboBox accessOuterField$; // the enclosing ComboBox

        /**
         * The dummy flag goes to FXBase and no initialization runs here, so the caller must call
         * initialize$ afterwards, as the list's click handler does.
         */
        public ComboBoxEvent(ComboBox accessOuterField$, boolean dummy) {
            super(dummy);
            this.accessOuterField$ = accessOuterField$;
        }

        /**
         *  The zero-based index of the selected item
         */
        @Def
        @PublicReadable
        @ScriptPrivate
        @SourceName("selectedIndex")
        public int $selectedIndex = 0;

        /**
         * The selected item
         */
        @Def
        @PublicReadable
        @ScriptPrivate
        @SourceName("selectedItem")
        public Object $selectedItem = null;

        /**
         * Appends two slots after the FXBase count. Example: if FXBase.VCNT$() returned 3, VCNT$
         * becomes 5, selectedIndex sits at 3 and selectedItem at 4.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 2;
                VOFF$selectedIndex = VCNT$ - 2;
                VOFF$selectedItem = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @Override
        public boolean isInitialized$(int varNum) {
            // localNum is 0 for selectedIndex and 1 for selectedItem, which gives the masks 1 and
            // 2 that the setters set; a negative localNum belongs to FXBase.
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
            // varNum - VCNT$ is -2 for selectedIndex and -1 for selectedItem, matching the offsets
            // VCNT$() assigns.
            switch (varNum - VCNT$) {
                case -2:
                    {
                        // Reads the outer ComboBox's list at the moment of initialization, so the
                        // event holds the selection as it is when the handler is called; 0 when no
                        // list exists.
                        this.set$selectedIndex(accessOuter$().get$brasavio$control$ComboBox$list() != null
                                ? accessOuter$().get$brasavio$control$ComboBox$list().get$selectedIndex() : 0);
                        return;
                    }
                case -1:
                    {
                        // Same snapshot for the item; null when no list exists.
                        this.set$selectedItem(accessOuter$().get$brasavio$control$ComboBox$list() != null
                                ? accessOuter$().get$brasavio$control$ComboBox$list().get$selectedItem() : null);
                        return;
                    }
                default:
                    super.applyDefaults$(varNum);
                    return;
            }
        }

        @Override
        public Location loc$(int varNum) {
            // Uses the same offset mapping as applyDefaults$.
            switch (varNum - VCNT$) {
                case -2:
                    return this.loc$selectedIndex();
                case -1:
                    return this.loc$selectedItem();
                default:
                    return super.loc$(varNum);
            }
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public int get$selectedIndex() {
            return this.$selectedIndex;
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public int set$selectedIndex(int selectedIndex) {
            this.$selectedIndex = selectedIndex;
            // Marks slot 0 as set so isInitialized$ reports it.
            VFLGS$0 |= 1;
            return this.$selectedIndex;
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public IntVariable loc$selectedIndex() {
            // Returns a new variable holding the current value on each call; set$selectedIndex
            // writes only the field and does not update a variable returned earlier.
            return IntVariable.make(this.$selectedIndex);
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public Object get$selectedItem() {
            return this.$selectedItem;
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public Object set$selectedItem(Object selectedItem) {
            this.$selectedItem = selectedItem;
            // Marks slot 1 as set so isInitialized$ reports it.
            VFLGS$0 |= 2;
            return this.$selectedItem;
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public ObjectVariable<Object> loc$selectedItem() {
            // Like loc$selectedIndex, a new variable holding the current item on each call.
            return ObjectVariable.make(this.$selectedItem);
        }

        /**
         * The same three steps as ComboBox.initialize$: triggers, then defaults, then complete$.
         */
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        public ComboBox accessOuter$() {
            return accessOuterField$;
        }
    }

    /**
     * Delegates to ListView.select; does nothing before the list exists.
     */
    @Public
    public void selectItem(int pos) {
        if (this.get$brasavio$control$ComboBox$list() != null) {
            this.get$brasavio$control$ComboBox$list().select(pos);
        }
    }

    /**
     * Selects the first element equal to item, compared with listItem.equals(item), so null
     * elements are passed over. Example: items ["a", "b", "b"] and item "b": index 0 fails, index
     * 1 matches, select(1) runs and the loop stops. Without a list the items are the empty
     * sequence and nothing happens; with no match the selection stays as it was.
     */
    @Public
    public void selectItem(String item) {
        int incrIndex = 0;

        Sequence<? extends Object> items = this.get$brasavio$control$ComboBox$list() != null
                ? this.get$brasavio$control$ComboBox$list().loc$items().getAsSequence() : TypeInfo.getTypeInfo().emptySequence;
        int ind = 0;
        final int lim = Sequences.size(items);

        while (ind < lim) {
            // incrIndex grows by one per iteration and ind grows on each mismatch, so indexOfItem
            // always equals ind at this point.
            final int indexOfItem = incrIndex++;
            final Object listItem = items.get(ind);
            if (listItem == null || !listItem.equals(item)) {
                ind++;
                continue;
            }
            if (this.get$brasavio$control$ComboBox$list() != null) {
                this.get$brasavio$control$ComboBox$list().select(indexOfItem);
            }
            // Stops at the first match, so later duplicates are ignored.
            break;
        }

    }

    @Public
    public int getSelectedIndex() {
        // Returns 0 when the list has not been built yet.
        return this.get$brasavio$control$ComboBox$list() != null ? this.get$brasavio$control$ComboBox$list().get$selectedIndex() : 0;
    }

    @Public
    public Object getSelectedItem() {
        // Returns null when the list has not been built yet.
        return this.get$brasavio$control$ComboBox$list() != null ? this.get$brasavio$control$ComboBox$list().get$selectedItem() : null;
    }

    /**
     * Selects index 0 once initialization has built the list with its items bound, so the text box
     * bound to the selected item starts with the first entry.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        {
            final int FIRST_ITEM = 0;
            selectItem(FIRST_ITEM);
        }
    }

    @Override
    public void applyDefaults$(int varNum) {
        // varNum - VCNT$ picks the variable: -7 onSelectedItemChange, -6 items, -5 showList, -4
        // txtBox, -3 btn, -2 list, -1 control. Case -6 needs nothing because loc$items is created
        // by its field initializer.
        switch (varNum - VCNT$) {
            case -6:
                return;
            case -7:
                // Acts only when no value was set: with a location, setDefault applies its
                // default; otherwise the field is written back to itself so that flag 1 marks it
                // as set.
                if ((VFLGS$0 & 1) == 0) {
                    if (loc$onSelectedItemChange != null) {
                        loc$onSelectedItemChange.setDefault();
                    } else {
                        this.set$onSelectedItemChange($onSelectedItemChange);
                    }
                }
                return;
            case -5:
                // Sets the current value again to mark showList as initialized. See
                // set$brasavio$control$ComboBox$showList for the side effects of this first call.
                if ((VFLGS$0 & 4) == 0) {
                    this.set$brasavio$control$ComboBox$showList($brasavio$control$ComboBox$showList);
                }
                return;
            case -4:
                {
                    // Built with the dummy flag, so the steps of initialize$ run here by hand,
                    // with this ComboBox's overrides applied between addTriggers$ and complete$.
                    TextBox txtBox = new TextBox(true);
                    txtBox.addTriggers$();
                    int count = txtBox.count$();
                    short[] map = GETMAP$javafx$scene$control$TextBox();
                    for (int i = 0; i < count; i++) {
                        // map[i] gives the 1-based position of slot i among the offsets passed to
                        // GETMAP$javafx$scene$control$TextBox (editable, columns, text); any other
                        // slot gets the TextBox's own default.
                        switch (map[i]) {
                            case 1:
                                {
                                    txtBox.set$editable(false);
                                    break;
                                }
                            case 2:
                                {
                                    txtBox.set$columns(50.0F);
                                    break;
                                }
                            // Binding through loc$brasavio$control$ComboBox$list() turns the list
                            // field into a location before the list exists.
                            // set$brasavio$control$ComboBox$list later writes into that location,
                            // so the text follows the list once it is built.
                            case 3:
                                {
                                    // text follows the list's selected item
                                    txtBox.loc$text()
                                            .bind(false,
                                            new _SBECL(0,
                                            Locations.makeBoundSelect(TypeInfo.getTypeInfo(),
                                            loc$brasavio$control$ComboBox$list(),
                                            ListView.VCNT$() * 0 + ListView.VOFF$selectedItem), null, null, 1),
                                            new DependencySource[0]);
                                    break;
                                }
                            default:
                                txtBox.applyDefaults$(i);
                                break;
                        }
                    }
                    txtBox.complete$();
                    // Goes through the setter so the value reaches the txtBox location if one has
                    // been created.
                    this.set$brasavio$control$ComboBox$txtBox(txtBox);
                    return;
                }
            case -3:
                {
                    // Built by hand like the text box; the map cases follow the offsets text,
                    // height, onMouseClicked and onKeyReleased.
                    Button btn = new Button(true);
                    btn.addTriggers$();
                    int count = btn.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    btn.set$text("V");
                                    break;
                                }
                            case 2:
                                {
                                    // get$brasavio$control$ComboBox$txtBox is read once, at bind
                                    // time, so the text box is expected to be built already;
                                    // without it the height is bound through a variable holding
                                    // null.
                                    btn.loc$height()
                                            .bind(false,
                                            Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                            get$brasavio$control$ComboBox$txtBox() != null
                                            ? get$brasavio$control$ComboBox$txtBox().loc$layoutBounds()
                                            : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$height),
                                            new DependencySource[0]);
                                    break;
                                }
                            case 3:
                                {
                                    // Each click flips showList; the setter then places the list
                                    // and adds it to or removes it from the scene.
                                    btn.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            ComboBox.this.set$brasavio$control$ComboBox$showList(!ComboBox.this.get$brasavio$control$ComboBox$showList());
                                        }

                                        public Void invoke(MouseEvent me) {
                                            lambda(me);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 4:
                                {
                                    btn.set$onKeyReleased(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(KeyEvent ke) {
                                            // Only a released Space key toggles the list, the same
                                            // as a click; a null event gives a null code, which
                                            // does not match.
                                            if (Checks.equals(ke != null ? ke.get$code() : null, KeyCode.VK_SPACE)) {
                                                ComboBox.this.set$brasavio$control$ComboBox$showList(!ComboBox.this.get$brasavio$control$ComboBox$showList());
                                            }
                                        }

                                        public Void invoke(KeyEvent ke) {
                                            lambda(ke);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                btn.applyDefaults$(i);
                                break;
                        }
                    }
                    btn.complete$();
                    this.set$brasavio$control$ComboBox$btn(btn);
                    return;
                }
            case -2:
                {
                    // Built by hand like the text box; the map cases follow the offsets
                    // focusTraversable, items, width, onMouseClicked and onKeyReleased.
                    ListView list = new ListView(true);
                    list.addTriggers$();
                    int count = list.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    list.set$focusTraversable(true);
                                    break;
                                }
                            case 2:
                                {
                                    // Binds the list's items to this ComboBox's items sequence, so
                                    // changes to loc$items reach the list.
                                    list.loc$items().bind(false, loc$items());
                                    break;
                                }
                            case 3:
                                {
                                    // Width follows control.layoutBounds.width. Going through
                                    // loc$brasavio$control$ComboBox$control() turns control into a
                                    // location before the HBox exists, and
                                    // set$brasavio$control$ComboBox$control later writes into it,
                                    // so the binding picks up the HBox once it is built.
                                    list.loc$width()
                                            .bind(false,
                                            Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                            Locations.makeBoundSelect(TypeInfo.getTypeInfo(),
                                            loc$brasavio$control$ComboBox$control(),
                                            HBox.VCNT$() * 0 + HBox.VOFF$layoutBounds),
                                            Bounds.VCNT$() * 0 + Bounds.VOFF$width), new DependencySource[0]);
                                    break;
                                }
                            case 4:
                                {
                                    list.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            // Clicking the list hides it and reports the
                                            // selection to onSelectedItemChange, if set.
                                            ComboBox.this.set$brasavio$control$ComboBox$showList(false);
                                            if (ComboBox.this.get$onSelectedItemChange() != null) {
                                                // Built with the dummy flag; initialize$ then copies
                                                // the list's current selection into the event.
                                                ComboBoxEvent event = new ComboBoxEvent(ComboBox.this, true);
                                                event.initialize$();
                                                ComboBox.this.get$onSelectedItemChange().invoke(event);
                                            }
                                        }

                                        public Void invoke(MouseEvent me) {
                                            lambda(me);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 5:
                                {
                                    list.set$onKeyReleased(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(KeyEvent ke) {
                                            // Space on the list only hides it; unlike a click, it
                                            // does not call onSelectedItemChange.
                                            if (Checks.equals(ke != null ? ke.get$code() : null, KeyCode.VK_SPACE)) {
                                                ComboBox.this.set$brasavio$control$ComboBox$showList(false);
                                            }
                                        }

                                        public Void invoke(KeyEvent ke) {
                                            lambda(ke);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                list.applyDefaults$(i);
                                break;
                        }
                    }
                    list.complete$();
                    // Writes through the list location when the text binding has already requested
                    // it, so that binding sees the new list.
                    this.set$brasavio$control$ComboBox$list(list);
                    return;
                }
            case -1:
                {
                    // Only content is overridden, found by its offset directly rather than through
                    // a map; every other slot gets the HBox default.
                    HBox control = new HBox(true);
                    control.addTriggers$();
                    int count = control.count$();
                    int contentOffset = HBox.VOFF$content;
                    for (int i = 0; i < count; i++) {
                        if (i == contentOffset) {
                            SequenceVariable variable = control.loc$content();
                            ObjectArraySequence<Node> sequenceLiteral = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            // Reads txtBox and btn as they are now, so both are expected to have
                            // been built by their own cases; the HBox holds the text box first and
                            // the button second.
                            sequenceLiteral.add(get$brasavio$control$ComboBox$txtBox());
                            sequenceLiteral.add(get$brasavio$control$ComboBox$btn());
                            variable.setAsSequence(sequenceLiteral);
                        } else {
                            control.applyDefaults$(i);
                        }
                    }
                    control.complete$();
                    this.set$brasavio$control$ComboBox$control(control);
                    return;
                }
            default:
                // Inherited variables fall through to CustomNode.
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        // Same slot mapping as applyDefaults$; items returns its existing variable.
        switch (varNum - VCNT$) {
            case -6:
                return this.loc$items();
            case -7:
                return this.loc$onSelectedItemChange();
            case -5:
                return this.loc$brasavio$control$ComboBox$showList();
            case -4:
                return this.loc$brasavio$control$ComboBox$txtBox();
            case -3:
                return this.loc$brasavio$control$ComboBox$btn();
            case -2:
                return this.loc$brasavio$control$ComboBox$list();
            case -1:
                return this.loc$brasavio$control$ComboBox$control();
            default:
                return super.loc$(varNum);
        }
    }

    /**
     * Once loc$onSelectedItemChange exists, the value goes through it and the field stays null;
     * before that, the field holds it. Both paths set flag 1.
     */
    @Public
    public Function1<Void, ? super ComboBoxEvent> set$onSelectedItemChange(Function1<Void, ? super ComboBoxEvent> onSelectedItemChange) {
        if (this.loc$onSelectedItemChange != null) {
            onSelectedItemChange = (Function1) this.loc$onSelectedItemChange.set(onSelectedItemChange);
            VFLGS$0 |= 1;
            return onSelectedItemChange;
        }
        this.$onSelectedItemChange = onSelectedItemChange;
        VFLGS$0 |= 1;
        return this.$onSelectedItemChange;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super ComboBoxEvent>> loc$onSelectedItemChange() {
        // Turns the field into a location on the first call: a value already set is carried over,
        // otherwise the variable starts unset. The field is then cleared so that
        // get$onSelectedItemChange reads only the location.
        if (this.loc$onSelectedItemChange != null) {
            return this.loc$onSelectedItemChange;
        }
        this.loc$onSelectedItemChange = (VFLGS$0 & 1) != 0 ? ObjectVariable.make(this.$onSelectedItemChange)
                : ObjectVariable.make();
        this.$onSelectedItemChange = null;
        return this.loc$onSelectedItemChange;
    }

    @Public
    public SequenceVariable<Object> loc$items() {
        return this.loc$items;
    }

    @ScriptPrivate
    public boolean set$brasavio$control$ComboBox$showList(boolean brasavio$control$ComboBox$showList) {
        final boolean $oldValue$brasavio$control$ComboBox$showList = this.$brasavio$control$ComboBox$showList;
        // The first call always counts as a change because flag 4 is still clear, even when the
        // value is the same.
        final boolean $chng$brasavio$control$ComboBox$showList = $oldValue$brasavio$control$ComboBox$showList != brasavio$control$ComboBox$showList || (VFLGS$0 & 4) == 0;
        this.$brasavio$control$ComboBox$showList = brasavio$control$ComboBox$showList;
        VFLGS$0 |= 4;
        if ($chng$brasavio$control$ComboBox$showList) {
            // place the list right below the control, then add it to or remove it from the scene
            final Bounds localBounds = this.get$brasavio$control$ComboBox$control() != null ? this.get$brasavio$control$ComboBox$control().get$layoutBounds() : null;
            final Bounds sceneBnds = this.get$brasavio$control$ComboBox$control() != null ? this.get$brasavio$control$ComboBox$control().localToScene(localBounds) : null;
            // Example: if the control's layout bounds map to the scene as minX 10 and maxY 45, the
            // list gets translateX 10 and translateY 45, below the control's bottom-left corner.
            // Without a control or scene bounds, both offsets are 0.
            final float dx = sceneBnds != null ? sceneBnds.get$minX() : 0.0F;
            if (this.get$brasavio$control$ComboBox$list() != null) {
                this.get$brasavio$control$ComboBox$list().set$translateX(dx);
            }

            final Bounds localBounds$1 = this.get$brasavio$control$ComboBox$control() != null ? this.get$brasavio$control$ComboBox$control().get$layoutBounds() : null;
            final Bounds sceneBnds$1 = this.get$brasavio$control$ComboBox$control() != null ? this.get$brasavio$control$ComboBox$control().localToScene(localBounds$1) : null;
            final float dy = sceneBnds$1 != null ? sceneBnds$1.get$maxY() : 0.0F;
            if (this.get$brasavio$control$ComboBox$list() != null) {
                this.get$brasavio$control$ComboBox$list().set$translateY(dy);
            }

            if (this.get$brasavio$control$ComboBox$showList()) {
                // Removing before inserting means the list is in the scene content at most once,
                // at the end where insert places it.
                Scene sceneToRemove = this.get$brasavio$control$ComboBox$control() != null
                        ? this.get$brasavio$control$ComboBox$control().get$scene() : null;
                (sceneToRemove != null ? sceneToRemove.loc$content()
                        : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                        .deleteValue(this.get$brasavio$control$ComboBox$list());
                Scene sceneToAdd = this.get$brasavio$control$ComboBox$control() != null
                        ? this.get$brasavio$control$ComboBox$control().get$scene() : null;
                (sceneToAdd != null ? sceneToAdd.loc$content()
                        : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                        .insert(this.get$brasavio$control$ComboBox$list());
                if (this.get$brasavio$control$ComboBox$list() != null) {
                    // Focus on the list lets its Space-key handler close it.
                    this.get$brasavio$control$ComboBox$list().requestFocus();
                }
            } else {
                // Hiding only removes the list; its position has still been updated above.
                Scene sceneToRemove = this.get$brasavio$control$ComboBox$control() != null
                        ? this.get$brasavio$control$ComboBox$control().get$scene() : null;
                (sceneToRemove != null ? sceneToRemove.loc$content()
                        : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                        .deleteValue(this.get$brasavio$control$ComboBox$list());
            }
        }
        return this.$brasavio$control$ComboBox$showList;
    }

    @ScriptPrivate
    public BooleanVariable loc$brasavio$control$ComboBox$showList() {
        // set$brasavio$control$ComboBox$showList writes only the field, so a variable returned here
        // keeps the value of this moment and is not updated later.
        return BooleanVariable.make(this.$brasavio$control$ComboBox$showList);
    }

    @Def
    @ScriptPrivate
    public TextBox set$brasavio$control$ComboBox$txtBox(TextBox brasavio$control$ComboBox$txtBox) {
        // Same location-or-field pattern as set$onSelectedItemChange, using flag 8.
        if (this.loc$brasavio$control$ComboBox$txtBox != null) {
            brasavio$control$ComboBox$txtBox = this.loc$brasavio$control$ComboBox$txtBox.set(brasavio$control$ComboBox$txtBox);
            VFLGS$0 |= 8;
            return brasavio$control$ComboBox$txtBox;
        }
        this.$brasavio$control$ComboBox$txtBox = brasavio$control$ComboBox$txtBox;
        VFLGS$0 |= 8;
        return this.$brasavio$control$ComboBox$txtBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<TextBox> loc$brasavio$control$ComboBox$txtBox() {
        if (this.loc$brasavio$control$ComboBox$txtBox != null) {
            return this.loc$brasavio$control$ComboBox$txtBox;
        }
        // Converts the field into a location on the first call, carrying over a value already set,
        // then clears the field.
        this.loc$brasavio$control$ComboBox$txtBox = (VFLGS$0 & 8) != 0 ? ObjectVariable.make(this.$brasavio$control$ComboBox$txtBox)
                : ObjectVariable.make();
        this.$brasavio$control$ComboBox$txtBox = null;
        return this.loc$brasavio$control$ComboBox$txtBox;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$control$ComboBox$btn(Button brasavio$control$ComboBox$btn) {
        // The button has no location field, so the setter only writes the field and sets flag
        // 0x10.
        this.$brasavio$control$ComboBox$btn = brasavio$control$ComboBox$btn;
        VFLGS$0 |= 0x10;
        return this.$brasavio$control$ComboBox$btn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$control$ComboBox$btn() {
        // This is a new variable holding the current button. set$brasavio$control$ComboBox$btn
        // writes only the field, so the variable is not updated by it.
        return ObjectVariable.make(this.$brasavio$control$ComboBox$btn);
    }

    @Def
    @ScriptPrivate
    public ListView set$brasavio$control$ComboBox$list(ListView brasavio$control$ComboBox$list) {
        // Same location-or-field pattern, using flag 0x20.
        if (this.loc$brasavio$control$ComboBox$list != null) {
            brasavio$control$ComboBox$list = this.loc$brasavio$control$ComboBox$list.set(brasavio$control$ComboBox$list);
            VFLGS$0 |= 0x20;
            return brasavio$control$ComboBox$list;
        }
        this.$brasavio$control$ComboBox$list = brasavio$control$ComboBox$list;
        VFLGS$0 |= 0x20;
        return this.$brasavio$control$ComboBox$list;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$control$ComboBox$list() {
        if (this.loc$brasavio$control$ComboBox$list != null) {
            return this.loc$brasavio$control$ComboBox$list;
        }
        // Same conversion as loc$onSelectedItemChange; a caller that requests this before the list
        // is built gets an unset variable that the setter fills later.
        this.loc$brasavio$control$ComboBox$list = (VFLGS$0 & 0x20) != 0 ? ObjectVariable.make(this.$brasavio$control$ComboBox$list)
                : ObjectVariable.make();
        this.$brasavio$control$ComboBox$list = null;
        return this.loc$brasavio$control$ComboBox$list;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$control$ComboBox$control(HBox brasavio$control$ComboBox$control) {
        // Flag 0x40; writing through the location updates the list's width binding.
        if (this.loc$brasavio$control$ComboBox$control != null) {
            brasavio$control$ComboBox$control = this.loc$brasavio$control$ComboBox$control.set(brasavio$control$ComboBox$control);
            VFLGS$0 |= 0x40;
            return brasavio$control$ComboBox$control;
        }
        this.$brasavio$control$ComboBox$control = brasavio$control$ComboBox$control;
        VFLGS$0 |= 0x40;
        return this.$brasavio$control$ComboBox$control;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$control$ComboBox$control() {
        if (this.loc$brasavio$control$ComboBox$control != null) {
            return this.loc$brasavio$control$ComboBox$control;
        }
        // Same conversion as the other locations; the field is cleared afterwards.
        this.loc$brasavio$control$ComboBox$control = (VFLGS$0 & 0x40) != 0
                ? ObjectVariable.make(this.$brasavio$control$ComboBox$control) : ObjectVariable.make();
        this.$brasavio$control$ComboBox$control = null;
        return this.loc$brasavio$control$ComboBox$control;
    }

    /**
     * Computed once and cached; the seven own slots follow the CustomNode slots. Example: if
     * CustomNode.VCNT$() returned 60, VCNT$ becomes 67, onSelectedItemChange is 60, items 61 and
     * control 66. Until this runs, the static VOFF$ values are 0 to 6.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 7;
            VOFF$onSelectedItemChange = VCNT$ - 7;
            VOFF$items = VCNT$ - 6;
            VOFF$brasavio$control$ComboBox$showList = VCNT$ - 5;
            VOFF$brasavio$control$ComboBox$txtBox = VCNT$ - 4;
            VOFF$brasavio$control$ComboBox$btn = VCNT$ - 3;
            VOFF$brasavio$control$ComboBox$list = VCNT$ - 2;
            VOFF$brasavio$control$ComboBox$control = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Example: the own offsets run from VCNT$-7 to VCNT$-1, so varNum VCNT$-5 (showList) gives
        // localNum 2, bit 2 and mask 4, the flag that set$brasavio$control$ComboBox$showList sets.
        // This reads the VCNT$ field, so VCNT$() must have run first.
        int localNum = varNum - (VCNT$ - 7);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        int word = VFLGS$0;
        return (word & 1 << bit) != 0;
    }

    @Public
    public Function1<Void, ? super ComboBoxEvent> get$onSelectedItemChange() {
        // Reads the location when one exists, because the field is cleared once the location is
        // created.
        if (this.loc$onSelectedItemChange != null) {
            return (Function1) this.loc$onSelectedItemChange.get();
        }
        return this.$onSelectedItemChange;
    }

    @ScriptPrivate
    public boolean get$brasavio$control$ComboBox$showList() {
        // No location backs showList, so the field is its only state.
        return this.$brasavio$control$ComboBox$showList;
    }

    @Def
    @ScriptPrivate
    public TextBox get$brasavio$control$ComboBox$txtBox() {
        if (this.loc$brasavio$control$ComboBox$txtBox != null) {
            return this.loc$brasavio$control$ComboBox$txtBox.get();
        }
        return this.$brasavio$control$ComboBox$txtBox;
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$control$ComboBox$btn() {
        // No location backs btn, so the field is its only state.
        return this.$brasavio$control$ComboBox$btn;
    }

    @Def
    @ScriptPrivate
    public ListView get$brasavio$control$ComboBox$list() {
        // Reads the location when one exists, because the field is cleared once the location is
        // created.
        if (this.loc$brasavio$control$ComboBox$list != null) {
            return this.loc$brasavio$control$ComboBox$list.get();
        }
        return this.$brasavio$control$ComboBox$list;
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$control$ComboBox$control() {
        // Reads the location when one exists, because the field is cleared once the location is
        // created.
        if (this.loc$brasavio$control$ComboBox$control != null) {
            return this.loc$brasavio$control$ComboBox$control.get();
        }
        return this.$brasavio$control$ComboBox$control;
    }

    /**
     * Handler that takes a ComboBoxEvent.
     */
    @Public
    @SourceName("onSelectedItemChange")
    public Function1<Void, ? super ComboBoxEvent> $onSelectedItemChange = null;

    /**
     * Null until first requested; once created, it holds the value.
     */
    @Public
    @SourceName("onSelectedItemChange")
    public ObjectVariable<Function1<Void, ? super ComboBoxEvent>> loc$onSelectedItemChange;

    /**
     * CustomNode shows the node returned here: the HBox built in applyDefaults$, or null if this
     * is called before that.
     */
    @Protected
    public Node create() {
        return this.get$brasavio$control$ComboBox$control();
    }

    /**
     * Changed through set$brasavio$control$ComboBox$showList, which also places the list and
     * updates the scene.
     */
    @ScriptPrivate
    @SourceName("showList")
    public boolean $brasavio$control$ComboBox$showList = false;

    @Def
    @ScriptPrivate
    @SourceName("btn")
    public Button $brasavio$control$ComboBox$btn = null;

    @Def
    @ScriptPrivate
    @SourceName("control")
    public HBox $brasavio$control$ComboBox$control = null;

    /**
     * Created on the first call of loc$brasavio$control$ComboBox$control(), which the list's width
     * binding makes.
     */
    @Def
    @ScriptPrivate
    @SourceName("control")
    public ObjectVariable<HBox> loc$brasavio$control$ComboBox$control;

    /**
     * The items shown in the drop-down list.
     */
    @Public
    @SourceName("items")
    public SequenceVariable<Object> loc$items = SequenceVariable.make(TypeInfo.getTypeInfo());

    /**
     * Cleared once loc$brasavio$control$ComboBox$txtBox() creates the location.
     */
    @Def
    @ScriptPrivate
    @SourceName("txtBox")
    public TextBox $brasavio$control$ComboBox$txtBox = null;

    /**
     * Null until first requested; once created, it holds the text box.
     */
    @Def
    @ScriptPrivate
    @SourceName("txtBox")
    public ObjectVariable<TextBox> loc$brasavio$control$ComboBox$txtBox;

    /**
     * Cleared once loc$brasavio$control$ComboBox$list() creates the location.
     */
    @Def
    @ScriptPrivate
    @SourceName("list")
    public ListView $brasavio$control$ComboBox$list = null;

    /**
     * Created when the text binding requests it during the text box setup, before the list itself
     * is built.
     */
    @Def
    @ScriptPrivate
    @SourceName("list")
    public ObjectVariable<ListView> loc$brasavio$control$ComboBox$list;

    /**
     * Leaves the object uninitialized; the caller runs initialize$ or its steps.
     */
    public ComboBox(boolean dummy) {
        super(dummy);
    }

    /**
     * Runs the full setup at once.
     */
    public ComboBox() {
        this(false);
        initialize$();
    }

    /**
     * The same three steps that the builders in applyDefaults$ run by hand for the child controls.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Binding helper whose behavior is chosen by id; id 0 is the only case handled here.
     */
    private static class _SBECL<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                case 0:
                    // The selected item is cast to String, so the text binding expects String
                    // items or null.
                    pushValue((String) ((ObjectLocation) arg$0).get());
                    break;
                default:
                    break;
            }
        }

        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }

        /**
         * For id 0, treats arg$0 as the owning ComboBox and repeats the placement and scene update
         * of set$brasavio$control$ComboBox$showList; other ids fall back to SBECL.
         */
        @Override
        public void onChange(boolean $oldValue, boolean $newValue) {
            switch (id) {
                case 0:
                    {
                        ComboBox owner = (ComboBox) arg$0;
                        final Bounds localBounds = owner.get$brasavio$control$ComboBox$control() != null
                                ? owner.get$brasavio$control$ComboBox$control().get$layoutBounds() : null;
                        final Bounds sceneBnds = owner.get$brasavio$control$ComboBox$control() != null
                                ? owner.get$brasavio$control$ComboBox$control().localToScene(localBounds) : null;
                        final float dx = sceneBnds != null ? sceneBnds.get$minX() : 0.0F;
                        if (owner.get$brasavio$control$ComboBox$list() != null) {
                            owner.get$brasavio$control$ComboBox$list().set$translateX(dx);
                        }
                        final Bounds localBounds$1 = owner.get$brasavio$control$ComboBox$control() != null
                                ? owner.get$brasavio$control$ComboBox$control().get$layoutBounds() : null;
                        final Bounds sceneBnds$1 = owner.get$brasavio$control$ComboBox$control() != null
                                ? owner.get$brasavio$control$ComboBox$control().localToScene(localBounds$1) : null;
                        final float dy = sceneBnds$1 != null ? sceneBnds$1.get$maxY() : 0.0F;
                        if (owner.get$brasavio$control$ComboBox$list() != null) {
                            owner.get$brasavio$control$ComboBox$list().set$translateY(dy);
                        }
                        // When showing, removes, inserts and focuses the list, then leaves the
                        // switch; otherwise only the removal below runs.
                        if (owner.get$brasavio$control$ComboBox$showList()) {
                            Scene sceneToRemove = owner.get$brasavio$control$ComboBox$control() != null
                                    ? owner.get$brasavio$control$ComboBox$control().get$scene() : null;
                            (sceneToRemove != null ? sceneToRemove.loc$content()
                                    : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                    TypeInfo.getTypeInfo().emptySequence))
                                    .deleteValue(owner.get$brasavio$control$ComboBox$list());
                            Scene sceneToAdd = owner.get$brasavio$control$ComboBox$control() != null
                                    ? owner.get$brasavio$control$ComboBox$control().get$scene() : null;
                            (sceneToAdd != null ? sceneToAdd.loc$content()
                                    : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                    TypeInfo.getTypeInfo().emptySequence))
                                    .insert(owner.get$brasavio$control$ComboBox$list());
                            if (owner.get$brasavio$control$ComboBox$list() != null) {
                                owner.get$brasavio$control$ComboBox$list().requestFocus();
                            }
                            break;
                        }
                        Scene sceneToRemove = owner.get$brasavio$control$ComboBox$control() != null
                                ? owner.get$brasavio$control$ComboBox$control().get$scene() : null;
                        (sceneToRemove != null ? sceneToRemove.loc$content()
                                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                                .deleteValue(owner.get$brasavio$control$ComboBox$list());
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }

    /**
     * VCNT$() replaces all seven offsets with positions after the CustomNode slots.
     */
    public static int VOFF$onSelectedItemChange = 0;

    public static int VOFF$items = VOFF$onSelectedItemChange + 1;

    public static int VOFF$brasavio$control$ComboBox$showList = VOFF$items + 1;

    public static int VOFF$brasavio$control$ComboBox$txtBox = VOFF$brasavio$control$ComboBox$showList + 1;

    public static int VOFF$brasavio$control$ComboBox$btn = VOFF$brasavio$control$ComboBox$txtBox + 1;

    public static int VOFF$brasavio$control$ComboBox$list = VOFF$brasavio$control$ComboBox$btn + 1;

    public static int VOFF$brasavio$control$ComboBox$control = VOFF$brasavio$control$ComboBox$list + 1;

    /**
     * -1 means the count has not been computed yet.
     */
    public static int VCNT$ = -1;

    /**
     * Bits 1, 4, 8, 0x10, 0x20 and 0x40 mark onSelectedItemChange, showList, txtBox, btn, list and
     * control as set.
     */
    int VFLGS$0 = 0;

    /**
     * Init maps, built on first use by the GETMAP$ methods and cached.
     */
    static short[] MAP$javafx$scene$control$Button;

    static short[] MAP$javafx$scene$control$TextBox;

    static short[] MAP$javafx$scene$control$ListView;

    /**
     * The map is built once and cached; the order of the offsets here sets case numbers 1 to 4 in
     * the button builder.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$text, Button.VOFF$height, Button.VOFF$onMouseClicked, Button.VOFF$onKeyReleased}))
                : MAP$javafx$scene$control$Button;
    }

    /**
     * Built once and cached; the order of the offsets sets case numbers 1 to 3 in the text box
     * builder.
     */
    public static short[] GETMAP$javafx$scene$control$TextBox() {
        return MAP$javafx$scene$control$TextBox == null
                ? (MAP$javafx$scene$control$TextBox = FXBase.makeInitMap$(TextBox.VCNT$(),
                new int[]{TextBox.VOFF$editable, TextBox.VOFF$columns, TextBox.VOFF$text}))
                : MAP$javafx$scene$control$TextBox;
    }

    /**
     * Built once and cached; the order of the offsets sets case numbers 1 to 5 in the list
     * builder.
     */
    public static short[] GETMAP$javafx$scene$control$ListView() {
        return MAP$javafx$scene$control$ListView == null
                ? (MAP$javafx$scene$control$ListView = FXBase.makeInitMap$(ListView.VCNT$(),
                new int[]{ListView.VOFF$focusTraversable, ListView.VOFF$items, ListView.VOFF$width,
                ListView.VOFF$onMouseClicked, ListView.VOFF$onKeyReleased})) : MAP$javafx$scene$control$ListView;
    }

}
