/*
 * Builds and runs the Options window, a Stage whose ten variables each take a numbered slot after
 * all of Stage's, found through the VOFF$ offsets that VCNT$() fixes on its first call. For each
 * slot, applyDefaults$ makes the default value, from the controller through the options read from
 * it to the buttons, text box and VBox that hold them. Every setter records in VFLGS$0 that its
 * slot is set, which isInitialized$ reads back, and loc$ hands out a location for each slot.
 * userInit$ puts mainLayout into an 800 by 600 scene and tells the controller when the window
 * closes. Pressing Save runs saveOptions, which sends the flag and interval to the controller as a
 * new options set, stops the backups and starts them again only when they are switched on.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import draletra.database.Category;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextBox;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.util.Properties;

/**
 * Represents a window with the application options read at start: database backups on or off
 * and the backup interval in minutes
 */
@Public
public class OptionsScreen extends Stage implements FXObject {
    /**
     * -1 means the slot count has not been computed yet. VCNT$() replaces it, and the VOFF$ values
     * below, on its first call.
     */
    public static int VCNT$ = -1;
    /**
     * Before VCNT$() runs, these hold each variable's index within this class, 0 to 9; afterwards
     * they hold its slot number counted across Stage's slots and these.
     */
    public static int VOFF$controller = 0;
    public static int VOFF$categories = 1;
    public static int VOFF$brasavio$OptionsScreen$options = 2;
    public static int VOFF$brasavio$OptionsScreen$backupDb = 3;
    public static int VOFF$brasavio$OptionsScreen$backupBtn = 4;
    public static int VOFF$brasavio$OptionsScreen$intervalLbl = 5;
    public static int VOFF$brasavio$OptionsScreen$intervalTxt = 6;
    public static int VOFF$brasavio$OptionsScreen$saveBtn = 7;
    public static int VOFF$brasavio$OptionsScreen$closeBtn = 8;
    public static int VOFF$brasavio$OptionsScreen$mainLayout = 9;
    /**
     * One bit per variable declared here, in slot order: controller 0x1, categories 0x2, options
     * 0x4, up to mainLayout 0x200.
     */
    int VFLGS$0 = 0;

    /** Reference to the application controller */
    @PublicInitable
    @ScriptPrivate
    @SourceName("controller")
    public Controller $controller = null;

    /** The categories, as the controller hands them over when the window opens */
    @PublicInitable
    @ScriptPrivate
    @SourceName("categories")
    public SequenceVariable<Category> loc$categories = SequenceVariable.make(TypeInfo.getTypeInfo());

    /** The options of the user's brasavio.properties, read when the window opens */
    @Def
    @ScriptPrivate
    @SourceName("options")
    public Properties $brasavio$OptionsScreen$options = null;

    /** Whether database backups are chosen to run */
    @ScriptPrivate
    @SourceName("backupDb")
    public boolean $brasavio$OptionsScreen$backupDb = false;

    /** Button switching backups on or off */
    @Def
    @ScriptPrivate
    @SourceName("backupBtn")
    public Button $brasavio$OptionsScreen$backupBtn = null;

    /**
     * Label placed before the interval text box in the middle row of mainLayout.
     */
    @Def
    @ScriptPrivate
    @SourceName("intervalLbl")
    public Label $brasavio$OptionsScreen$intervalLbl = null;

    /** Text box holding the backup interval in minutes */
    @Def
    @ScriptPrivate
    @SourceName("intervalTxt")
    public TextBox $brasavio$OptionsScreen$intervalTxt = null;

    /**
     * Button whose action runs saveOptions; it shares the last row with closeBtn.
     */
    @Def
    @ScriptPrivate
    @SourceName("saveBtn")
    public Button $brasavio$OptionsScreen$saveBtn = null;

    /**
     * Button whose action calls close() on this window.
     */
    @Def
    @ScriptPrivate
    @SourceName("closeBtn")
    public Button $brasavio$OptionsScreen$closeBtn = null;

    /** VBox containing the main elements */
    @Def
    @ScriptPrivate
    @SourceName("mainLayout")
    public VBox $brasavio$OptionsScreen$mainLayout = null;

    /**
     * Init maps for each component class, null until the matching GETMAP$ method first builds
     * them; being static, they are then reused by every OptionsScreen.
     */
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$Scene;

    /**
     * Saves the options and switches the backups on or off at once. An interval that is not a
     * whole number of minutes above 0 is not saved, and nothing changes.
     */
    @ScriptPrivate
    public void saveOptions() {
        // Stays 0 unless the text parses, and 0 is exactly what the check below rejects.
        int minutes = 0;
        try {
            // Examples: "15" gives 15 and is saved; "0" and "-5" parse but fail the check below;
            // "abc", "", " 15" with a space, a number beyond the int range, or a missing text box
            // (parseInt of null) all throw NumberFormatException.
            minutes = Integer.parseInt(get$brasavio$OptionsScreen$intervalTxt() != null
                    ? get$brasavio$OptionsScreen$intervalTxt().get$text() : null);
        } catch (NumberFormatException ex) {
            minutes = 0;
        }
        // Without a positive interval nothing is saved or sent, and a flag changed with the backup
        // button stays only in this window.
        if (minutes > 0) {
            // The new set holds the two keys the controller reads at start, and replaces the
            // whole file.
            Properties newOptions = new Properties();
            // Written as "true" or "false", the form the backupDb default parses with
            // Boolean.parseBoolean.
            newOptions.put("backupDb", String.valueOf(get$brasavio$OptionsScreen$backupDb()));
            // Same key the interval text box is filled from; the parsed number is stored, so "015"
            // is saved as "15".
            newOptions.put("backupInterval", String.valueOf(minutes));
            // With no controller nothing is saved and the backups are left as they are.
            if (get$controller() != null) {
                // The new set goes as a one-element sequence, the same form the Start action below
                // gets its interval in.
                get$controller().performAction("Save application options",
                        Sequences.singleton(TypeInfo.getTypeInfo(), newOptions));
                // Running backups ignore a start, so they are stopped first; a start then runs
                // them with the new interval.
                get$controller().performAction("Stop DB backups", TypeInfo.getTypeInfo().emptySequence);
                // When backups are switched off, the stop above is the last step, so they stay
                // stopped; when on, minutes goes as a one-element Integer sequence, e.g. 15 for a
                // 15-minute interval.
                if (get$brasavio$OptionsScreen$backupDb()) {
                    get$controller().performAction("Start DB backups", Sequences.singleton(TypeInfo.Integer, minutes));
                }
            }
        }
    }

    /**
     * Appends this class's 10 variables after all of Stage's slots, so the local offsets run from
     * VCNT$-10 to VCNT$-1.
     */
    public static int VCNT$() {
        // The body runs once; later calls return the stored count. Stage.VCNT$() is asked first so
        // that these ten slots follow all of Stage's.
        if (VCNT$ == -1) {
            VCNT$ = Stage.VCNT$() + 10;
            // Example: if Stage has 40 slots, VCNT$ becomes 50, controller gets slot 40,
            // categories 41, and so on up to mainLayout at 49.
            VOFF$controller = VCNT$ - 10;
            VOFF$categories = VCNT$ - 9;
            VOFF$brasavio$OptionsScreen$options = VCNT$ - 8;
            VOFF$brasavio$OptionsScreen$backupDb = VCNT$ - 7;
            VOFF$brasavio$OptionsScreen$backupBtn = VCNT$ - 6;
            VOFF$brasavio$OptionsScreen$intervalLbl = VCNT$ - 5;
            VOFF$brasavio$OptionsScreen$intervalTxt = VCNT$ - 4;
            VOFF$brasavio$OptionsScreen$saveBtn = VCNT$ - 3;
            VOFF$brasavio$OptionsScreen$closeBtn = VCNT$ - 2;
            VOFF$brasavio$OptionsScreen$mainLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Per-instance count used by slot loops such as those in applyDefaults$; calling it also fixes
     * the VOFF$ offsets.
     */
    public int count$() {
        return VCNT$();
    }

    @PublicInitable
    @ScriptPrivate
    public Controller get$controller() {
        return $controller;
    }

    /**
     * Setting bit 0x1 here lets applyDefaults$ keep a controller supplied before the defaults run
     * instead of overwriting it.
     */
    @PublicInitable
    @ScriptPrivate
    public Controller set$controller(Controller varNewValue$) {
        $controller = varNewValue$;
        VFLGS$0 |= 1;
        return $controller;
    }

    /**
     * Returns a location made from the field's value at the time of the call.
     */
    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Controller> loc$controller() {
        return ObjectVariable.make($controller);
    }

    /**
     * Unlike the other loc$ methods, this returns the stored SequenceVariable itself, the only
     * place the categories are kept.
     */
    @PublicInitable
    @ScriptPrivate
    public SequenceVariable<Category> loc$categories() {
        return loc$categories;
    }

    @Def
    @ScriptPrivate
    public Properties get$brasavio$OptionsScreen$options() {
        return $brasavio$OptionsScreen$options;
    }

    /**
     * Bit 0x4 marks the options slot as set; each setter below does the same with its own bit,
     * from 0x8 for backupDb to 0x200 for mainLayout.
     */
    @Def
    @ScriptPrivate
    public Properties set$brasavio$OptionsScreen$options(Properties varNewValue$) {
        $brasavio$OptionsScreen$options = varNewValue$;
        VFLGS$0 |= 4;
        return $brasavio$OptionsScreen$options;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Properties> loc$brasavio$OptionsScreen$options() {
        return ObjectVariable.make($brasavio$OptionsScreen$options);
    }

    /**
     * Read by saveOptions and by the backup button for its text.
     */
    @ScriptPrivate
    public boolean get$brasavio$OptionsScreen$backupDb() {
        return $brasavio$OptionsScreen$backupDb;
    }

    /**
     * Called by the backup button on each click; it changes only this field, and nothing reaches
     * the controller until Save is pressed.
     */
    @ScriptPrivate
    public boolean set$brasavio$OptionsScreen$backupDb(boolean varNewValue$) {
        $brasavio$OptionsScreen$backupDb = varNewValue$;
        VFLGS$0 |= 8;
        return $brasavio$OptionsScreen$backupDb;
    }

    @ScriptPrivate
    public BooleanVariable loc$brasavio$OptionsScreen$backupDb() {
        return BooleanVariable.make($brasavio$OptionsScreen$backupDb);
    }

    /**
     * Read by the button's own action to update its text, and by mainLayout's default to place it
     * first.
     */
    @Def
    @ScriptPrivate
    public Button get$brasavio$OptionsScreen$backupBtn() {
        return $brasavio$OptionsScreen$backupBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$OptionsScreen$backupBtn(Button varNewValue$) {
        $brasavio$OptionsScreen$backupBtn = varNewValue$;
        VFLGS$0 |= 0x10;
        return $brasavio$OptionsScreen$backupBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$OptionsScreen$backupBtn() {
        return ObjectVariable.make($brasavio$OptionsScreen$backupBtn);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$OptionsScreen$intervalLbl() {
        return $brasavio$OptionsScreen$intervalLbl;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$OptionsScreen$intervalLbl(Label varNewValue$) {
        $brasavio$OptionsScreen$intervalLbl = varNewValue$;
        VFLGS$0 |= 0x20;
        return $brasavio$OptionsScreen$intervalLbl;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$OptionsScreen$intervalLbl() {
        return ObjectVariable.make($brasavio$OptionsScreen$intervalLbl);
    }

    /**
     * saveOptions reads the interval from this box's text at the moment Save is pressed.
     */
    @Def
    @ScriptPrivate
    public TextBox get$brasavio$OptionsScreen$intervalTxt() {
        return $brasavio$OptionsScreen$intervalTxt;
    }

    @Def
    @ScriptPrivate
    public TextBox set$brasavio$OptionsScreen$intervalTxt(TextBox varNewValue$) {
        $brasavio$OptionsScreen$intervalTxt = varNewValue$;
        VFLGS$0 |= 0x40;
        return $brasavio$OptionsScreen$intervalTxt;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<TextBox> loc$brasavio$OptionsScreen$intervalTxt() {
        return ObjectVariable.make($brasavio$OptionsScreen$intervalTxt);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$OptionsScreen$saveBtn() {
        return $brasavio$OptionsScreen$saveBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$OptionsScreen$saveBtn(Button varNewValue$) {
        $brasavio$OptionsScreen$saveBtn = varNewValue$;
        VFLGS$0 |= 0x80;
        return $brasavio$OptionsScreen$saveBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$OptionsScreen$saveBtn() {
        return ObjectVariable.make($brasavio$OptionsScreen$saveBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$OptionsScreen$closeBtn() {
        return $brasavio$OptionsScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$OptionsScreen$closeBtn(Button varNewValue$) {
        $brasavio$OptionsScreen$closeBtn = varNewValue$;
        VFLGS$0 |= 0x100;
        return $brasavio$OptionsScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$OptionsScreen$closeBtn() {
        return ObjectVariable.make($brasavio$OptionsScreen$closeBtn);
    }

    /**
     * Read by userInit$, which makes this VBox the scene's content.
     */
    @Def
    @ScriptPrivate
    public VBox get$brasavio$OptionsScreen$mainLayout() {
        return $brasavio$OptionsScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public VBox set$brasavio$OptionsScreen$mainLayout(VBox varNewValue$) {
        $brasavio$OptionsScreen$mainLayout = varNewValue$;
        VFLGS$0 |= 0x200;
        return $brasavio$OptionsScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$OptionsScreen$mainLayout() {
        return ObjectVariable.make($brasavio$OptionsScreen$mainLayout);
    }

    /**
     * Example with VCNT$ at 50: varNum 43 (backupDb) gives local number 3 and tests bit 0x8;
     * varNum 39 gives -1 and goes to Stage. VCNT$ is read as a field, so VCNT$() must already have
     * run.
     */
    @Override
    public boolean isInitialized$(int varNum$) {
        int varLocalNum$ = varNum$ - (VCNT$ - 10);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // Masking to 0..31 keeps the shift inside one int; the ten local numbers, 0 to 9, all fit
        // in VFLGS$0.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    /**
     * Creates the default values of the screen's variables and components
     */
    @Override
    public void applyDefaults$(int varNum$) {
        OptionsScreen receiver$ = this;
        // Cases -10..-1 match the VOFF$ offsets from VCNT$(). The options (-8) need the
        // controller (-10); backupDb (-7) and the interval text box (-4) read the options; the
        // backup button (-6) reads backupDb; mainLayout (-1) needs -6 to -2.
        switch (varNum$ - VCNT$) {
            // Only marks the slot: when set$controller has not run, the current value, null by
            // default, is stored through set$controller so that bit 0x1 is set.
            case -10:
                if ((VFLGS$0 & 1) == 0) {
                    set$controller($controller);
                }
                return;
            case -9:
                // The categories are only held as the controller hands them over; without them the
                // sequence stays empty.
                VFLGS$0 |= 2;
                return;
            // The first element of the action's result is cast to Properties, so the action must
            // return one there.
            case -8:
                // Read through the controller's "Get application options" action, called with a
                // single null argument. With no controller there are no options.
                receiver$.set$brasavio$OptionsScreen$options(get$controller() != null
                        ? (Properties) get$controller()
                        .performAction("Get application options", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                        .get(0)
                        : null);
                return;
            // Missing options or a missing key hand parseBoolean a null, which reads as false, so
            // the flag starts off.
            case -7:
                // Read as at start: only "true", in any letter case, means on.
                receiver$.set$brasavio$OptionsScreen$backupDb(Boolean.parseBoolean(get$brasavio$OptionsScreen$options() != null
                        ? get$brasavio$OptionsScreen$options().get("backupDb") : null));
                return;
            case -6:
                {
                    //Creates the button switching backups on or off; its text shows the choice
                    Button backupButton = new Button(true);
                    // Each component here is built in the same steps: made with true so it stays
                    // uninitialised, addTriggers$, one pass over all its slots setting the chosen
                    // ones and defaulting the rest, then complete$.
                    backupButton.addTriggers$();
                    int count = backupButton.count$();
                    // map[index] is 1 at Button's text slot and 2 at its action slot; every other
                    // slot takes the default branch.
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    // The starting text follows the flag read from the options:
                                    // true shows "Backups: On".
                                    backupButton.set$text(get$brasavio$OptionsScreen$backupDb()
                                            ? "Backups: On" : "Backups: Off");
                                    break;
                                }
                            case 2:
                                {
                                    backupButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            // Flips the flag first so that the text set below
                                            // shows the new state: a click while off sets true and
                                            // shows "Backups: On".
                                            OptionsScreen.this.set$brasavio$OptionsScreen$backupDb(
                                                    !OptionsScreen.this.get$brasavio$OptionsScreen$backupDb());
                                            // Reaches the button through the getter; by the time
                                            // it can be clicked, the set$ call below has stored
                                            // it.
                                            OptionsScreen.this.get$brasavio$OptionsScreen$backupBtn()
                                                    .set$text(OptionsScreen.this.get$brasavio$OptionsScreen$backupDb()
                                                    ? "Backups: On" : "Backups: Off");
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                backupButton.applyDefaults$(index);
                                break;
                        }
                    }
                    backupButton.complete$();
                    // Stored only after complete$, so mainLayout reads a fully built button.
                    receiver$.set$brasavio$OptionsScreen$backupBtn(backupButton);
                    return;
                }
            case -5:
                {
                    // With only the text slot to set, each index is compared with Label.VOFF$text
                    // directly instead of through an init map.
                    Label intervalLabel = new Label(true);
                    intervalLabel.addTriggers$();
                    int count = intervalLabel.count$();
                    int textOffset = Label.VOFF$text;
                    for (int index = 0; index < count; index++) {
                        if (index == textOffset) {
                            intervalLabel.set$text("Backup interval (minutes):");
                        } else {
                            intervalLabel.applyDefaults$(index);
                        }
                    }
                    intervalLabel.complete$();
                    receiver$.set$brasavio$OptionsScreen$intervalLbl(intervalLabel);
                    return;
                }
            case -4:
                {
                    //Creates the text box holding the interval, filled with the saved value
                    TextBox intervalBox = new TextBox(true);
                    intervalBox.addTriggers$();
                    int count = intervalBox.count$();
                    // As with the label, the one slot to set is found by comparing each index with
                    // TextBox.VOFF$text.
                    int textOffset = TextBox.VOFF$text;
                    for (int index = 0; index < count; index++) {
                        if (index == textOffset) {
                            // Shows the interval as stored, e.g. "30"; with no options the text is
                            // null, and saveOptions then rejects it unless a number is typed in.
                            intervalBox.set$text(get$brasavio$OptionsScreen$options() != null
                                    ? get$brasavio$OptionsScreen$options().get("backupInterval") : null);
                        } else {
                            intervalBox.applyDefaults$(index);
                        }
                    }
                    intervalBox.complete$();
                    receiver$.set$brasavio$OptionsScreen$intervalTxt(intervalBox);
                    return;
                }
            case -3:
                {
                    //Creates the save button
                    Button saveButton = new Button(true);
                    saveButton.addTriggers$();
                    int count = saveButton.count$();
                    // Same Button map as the backup button; here position 1 gets the fixed text
                    // "Save".
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    saveButton.set$text("Save");
                                    break;
                                }
                            case 2:
                                {
                                    saveButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            // Runs with whatever the flag and the text box hold at
                                            // the time of the click.
                                            OptionsScreen.this.saveOptions();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                saveButton.applyDefaults$(index);
                                break;
                        }
                    }
                    saveButton.complete$();
                    receiver$.set$brasavio$OptionsScreen$saveBtn(saveButton);
                    return;
                }
            case -2:
                {
                    //Creates the close screen button
                    Button closeButton = new Button(true);
                    closeButton.addTriggers$();
                    int count = closeButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    closeButton.set$text("Close");
                                    break;
                                }
                            case 2:
                                {
                                    closeButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            // Only closes this Stage; changes made since the last
                                            // Save are not saved.
                                            OptionsScreen.this.close();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                closeButton.applyDefaults$(index);
                                break;
                        }
                    }
                    closeButton.complete$();
                    receiver$.set$brasavio$OptionsScreen$closeBtn(closeButton);
                    return;
                }
            case -1:
                {
                    //Creates the main window layout: the backup button, the interval row and the
                    //button row
                    VBox layout = new VBox(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    // Positions 1, 2 and 3 mark VBox's translateX, content and spacing slots.
                    short[] map = GETMAP$javafx$scene$layout$VBox();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    // Shifts the whole column 5 to the right.
                                    layout.set$translateX(5.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable variable = layout.loc$content();
                                    ObjectArraySequence<Node> content = new ObjectArraySequence(3,
                                            TypeInfo.getTypeInfo());
                                    // Children run top to bottom: the backup button, the interval
                                    // label and box, then Save and Close. Each is read through its
                                    // getter, so slots -6 to -2 must already be set.
                                    content.add(get$brasavio$OptionsScreen$backupBtn());
                                    content.add(makeRow(get$brasavio$OptionsScreen$intervalLbl(),
                                            get$brasavio$OptionsScreen$intervalTxt()));
                                    content.add(makeRow(get$brasavio$OptionsScreen$saveBtn(),
                                            get$brasavio$OptionsScreen$closeBtn()));
                                    // Replaces the whole content sequence at once with the three
                                    // nodes.
                                    variable.setAsSequence(content);
                                    break;
                                }
                            case 3:
                                {
                                    layout.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                layout.applyDefaults$(index);
                                break;
                        }
                    }
                    layout.complete$();
                    receiver$.set$brasavio$OptionsScreen$mainLayout(layout);
                    return;
                }
            default:
                // Slot numbers below VCNT$-10 belong to Stage and get its defaults.
                super.applyDefaults$(varNum$);
                return;
        }
    }

    /**
     * Creates a row holding two nodes, 5 apart
     */
    @ScriptPrivate
    public HBox makeRow(Node first, Node second) {
        HBox row = new HBox(true);
        row.addTriggers$();
        int count = row.count$();
        // Built in the same steps as the components in applyDefaults$; position 1 is HBox's
        // content slot, position 2 its spacing.
        short[] map = GETMAP$javafx$scene$layout$HBox();
        for (int index = 0; index < count; index++) {
            switch (map[index]) {
                case 1:
                    {
                        SequenceVariable variable = row.loc$content();
                        ObjectArraySequence<Node> content = new ObjectArraySequence(2,
                                TypeInfo.getTypeInfo());
                        // The row holds the nodes in argument order: first, then second.
                        content.add(first);
                        content.add(second);
                        variable.setAsSequence(content);
                        break;
                    }
                case 2:
                    {
                        row.set$spacing(5.0F);
                        break;
                    }
                default:
                    row.applyDefaults$(index);
                    break;
            }
        }
        row.complete$();
        // Returned complete, ready to go into mainLayout's content.
        return row;
    }

    @Override
    public Location loc$(int varNum$) {
        // Same slot numbering as applyDefaults$; each case hands back the location from that
        // variable's own loc$ method.
        switch (varNum$ - VCNT$) {
            case -10:
                return loc$controller();
            case -9:
                return loc$categories();
            case -8:
                return loc$brasavio$OptionsScreen$options();
            case -7:
                return loc$brasavio$OptionsScreen$backupDb();
            case -6:
                return loc$brasavio$OptionsScreen$backupBtn();
            case -5:
                return loc$brasavio$OptionsScreen$intervalLbl();
            case -4:
                return loc$brasavio$OptionsScreen$intervalTxt();
            case -3:
                return loc$brasavio$OptionsScreen$saveBtn();
            case -2:
                return loc$brasavio$OptionsScreen$closeBtn();
            case -1:
                return loc$brasavio$OptionsScreen$mainLayout();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Built on the first call from Button's slot count and the two offsets, then returned from the
     * static field on every later call.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        // Positions: 1 = text, 2 = action.
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$text, Button.VOFF$action})) : MAP$javafx$scene$control$Button;
    }

    /**
     * Cached like the Button map, from VBox's slot count and three offsets.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        // Positions: 1 = translateX, 2 = content, 3 = spacing.
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$translateX, VBox.VOFF$content, VBox.VOFF$spacing})) : MAP$javafx$scene$layout$VBox;
    }

    /**
     * Cached like the Button map, from HBox's slot count and two offsets.
     */
    public static short[] GETMAP$javafx$scene$layout$HBox() {
        // Positions: 1 = content, 2 = spacing.
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$content, HBox.VOFF$spacing})) : MAP$javafx$scene$layout$HBox;
    }

    /**
     * Used only by userInit$ to build the window's scene.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        // Positions: 1 = width, 2 = height, 3 = content.
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content})) : MAP$javafx$scene$Scene;
    }

    /**
     * applyDefaults$ must come before anything that reads the components, such as userInit$, which
     * places mainLayout in the scene.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Options are read from the controller during applyDefaults$, so a controller set only after
     * this constructor returns is not used for them.
     */
    public OptionsScreen() {
        this(false);
        initialize$();
    }

    /**
     * Leaves the object uninitialised; the caller must run the init steps.
     */
    public OptionsScreen(boolean dummy) {
        // Lets a caller set controller and categories between construction and the init steps, the
        // way the components here are built with new Button(true) and the like.
        super(dummy);
    }

    /**
     * Creates window components
     */
    @Override
    public void userInit$() {
        // Stage's own user init runs first, then the window title is set.
        super.userInit$();
        set$title("Options");
        Scene screenScene = new Scene(true);
        screenScene.addTriggers$();
        int count = screenScene.count$();
        // Positions 1 to 3 mark Scene's width, height and content slots.
        short[] map = GETMAP$javafx$scene$Scene();
        for (int index = 0; index < count; index++) {
            switch (map[index]) {
                case 1:
                    {
                        // The scene is 800 wide and 600 high.
                        screenScene.set$width(800.0F);
                        break;
                    }
                case 2:
                    {
                        screenScene.set$height(600.0F);
                        break;
                    }
                case 3:
                    {
                        // The scene's only content is mainLayout, which must already have been
                        // built by applyDefaults$.
                        screenScene.loc$content()
                                .setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(),
                                get$brasavio$OptionsScreen$mainLayout()));
                        break;
                    }
                default:
                    screenScene.applyDefaults$(index);
                    break;
            }
        }
        screenScene.complete$();
        set$scene(screenScene);
        // Tells the controller this screen was closed, under the name "Options", so that opening
        // Options again builds a new window. Nothing is sent when no controller is set.
        set$onClose(new Function0<Void>() {
            public Void invoke() {
                if (OptionsScreen.this.get$controller() != null) {
                    OptionsScreen.this.get$controller().closeScreen("Options");
                }
                return null;
            }
        });
    }
}
