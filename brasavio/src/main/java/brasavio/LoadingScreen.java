/*
 * Builds the application's start-up window, an 800 by 600 Stage titled "Brasavio" whose scene
 * holds one vertical box with a bold 26-point "Brasavio" label, an image view and a "Loading..."
 * label, top to bottom. The three nodes are script variables in slots after the Stage's own,
 * created one by one in applyDefaults$ during initialize$. userInit$ later reads those variables
 * to fill the box, so they must be set first or the box receives nulls. userInit$ also opens a log
 * handler through Utility.getLogFile and publishes one INFO record when a handler comes back.
 * Static init maps tell each nested builder which slots to set and which to leave at defaults.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javafx.geometry.HPos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.stage.Stage;

@Public
public class LoadingScreen extends Stage implements FXObject {
    /**
     * -1 means the slot count has not been computed yet; the first VCNT$() call replaces it and
     * rewrites the four offsets below.
     */
    public static int VCNT$ = -1;
    public static int VOFF$brasavio$LoadingScreen$logFile = 0;
    public static int VOFF$brasavio$LoadingScreen$brasavioTxt = 1;
    public static int VOFF$brasavio$LoadingScreen$loadingMsg = 2;
    public static int VOFF$brasavio$LoadingScreen$pic = 3;
    /**
     * One bit per script variable of this class, set by its setter, so a slot counts as
     * initialized even when null was assigned.
     */
    int VFLGS$0 = 0;
    @ScriptPrivate
    @SourceName("logFile")
    public FileHandler $brasavio$LoadingScreen$logFile = null;
    @Def
    @ScriptPrivate
    @SourceName("brasavioTxt")
    public Label $brasavio$LoadingScreen$brasavioTxt = null;
    @Def
    @ScriptPrivate
    @SourceName("loadingMsg")
    public Label $brasavio$LoadingScreen$loadingMsg = null;
    @Def
    @ScriptPrivate
    @SourceName("pic")
    public ImageView $brasavio$LoadingScreen$pic = null;
    /**
     * Filled once by the static block, with an empty string whenever the runtime reports no file
     * or directory.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Shared by all instances and built lazily by the GETMAP methods; the switch statements read
     * entry k as the k-th offset listed in that method's int array and anything else as a slot to
     * leave at its default.
     */
    static short[] MAP$javafx$scene$text$Font;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$control$Label;

    static {
        // Any failure here is rethrown unchecked, so loading the class fails rather than leaving
        // the two paths unset.
        try {
            String fileName = PseudoVariables.get__FILE__(Class.forName("brasavio.LoadingScreen"));
            set$__FILE__(fileName != null ? fileName : "");
            String dirName = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dirName != null ? dirName : "");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // The four script variables occupy the last slots after the Stage variables.
    public static int VCNT$() {
        // Example: if Stage.VCNT$() returns 40, the count becomes 44 and logFile, brasavioTxt,
        // loadingMsg and pic get slots 40, 41, 42 and 43.
        if (VCNT$ == -1) {
            VCNT$ = Stage.VCNT$() + 4;
            VOFF$brasavio$LoadingScreen$logFile = VCNT$ - 4;
            VOFF$brasavio$LoadingScreen$brasavioTxt = VCNT$ - 3;
            VOFF$brasavio$LoadingScreen$loadingMsg = VCNT$ - 2;
            VOFF$brasavio$LoadingScreen$pic = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @ScriptPrivate
    public FileHandler get$brasavio$LoadingScreen$logFile() {
        return $brasavio$LoadingScreen$logFile;
    }

    @ScriptPrivate
    public FileHandler set$brasavio$LoadingScreen$logFile(FileHandler varNewValue$) {
        $brasavio$LoadingScreen$logFile = varNewValue$;
        // Each setter sets its own bit in VFLGS$0: logFile 1, brasavioTxt 2, loadingMsg 4, pic 8.
        // isInitialized$ reads these bits.
        VFLGS$0 |= 1;
        return $brasavio$LoadingScreen$logFile;
    }

    /**
     * loc$(int) dispatches here for slot VCNT$ - 4; the Location is made from the field's value at
     * the moment of the call.
     */
    @ScriptPrivate
    public ObjectVariable<FileHandler> loc$brasavio$LoadingScreen$logFile() {
        return ObjectVariable.make($brasavio$LoadingScreen$logFile);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$LoadingScreen$brasavioTxt() {
        return $brasavio$LoadingScreen$brasavioTxt;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$LoadingScreen$brasavioTxt(Label varNewValue$) {
        $brasavio$LoadingScreen$brasavioTxt = varNewValue$;
        VFLGS$0 |= 2;
        return $brasavio$LoadingScreen$brasavioTxt;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$LoadingScreen$brasavioTxt() {
        return ObjectVariable.make($brasavio$LoadingScreen$brasavioTxt);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$LoadingScreen$loadingMsg() {
        return $brasavio$LoadingScreen$loadingMsg;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$LoadingScreen$loadingMsg(Label varNewValue$) {
        $brasavio$LoadingScreen$loadingMsg = varNewValue$;
        VFLGS$0 |= 4;
        return $brasavio$LoadingScreen$loadingMsg;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$LoadingScreen$loadingMsg() {
        return ObjectVariable.make($brasavio$LoadingScreen$loadingMsg);
    }

    @Def
    @ScriptPrivate
    public ImageView get$brasavio$LoadingScreen$pic() {
        return $brasavio$LoadingScreen$pic;
    }

    @Def
    @ScriptPrivate
    public ImageView set$brasavio$LoadingScreen$pic(ImageView varNewValue$) {
        $brasavio$LoadingScreen$pic = varNewValue$;
        VFLGS$0 |= 8;
        return $brasavio$LoadingScreen$pic;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ImageView> loc$brasavio$LoadingScreen$pic() {
        return ObjectVariable.make($brasavio$LoadingScreen$pic);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        return $__FILE__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String varNewValue$) {
        // The static variables have no slot, so their setters touch no flag bits.
        $__FILE__ = varNewValue$;
        return varNewValue$;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        return ObjectVariable.make($__FILE__);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__DIR__() {
        return $__DIR__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String varNewValue$) {
        $__DIR__ = varNewValue$;
        return varNewValue$;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Example with VCNT$ 44: slot 42 gives local index 2, mask 1 << 2 = 4, which is true once
        // loadingMsg has been set; slots below 40 go to Stage.
        int varLocalNum$ = varNum$ - (VCNT$ - 4);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // The mask keeps the shift inside one 32-bit int; this class only uses bits 0 to 3 of its
        // single flag word.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        LoadingScreen receiver$ = this;
        // Offsets -4 to -1 are this class's slots, in the same order as VCNT$(); every other slot
        // goes to Stage.
        switch (varNum$ - VCNT$) {
            case -4:
                // logFile has no default; reassigning its current value only sets flag bit 1 so
                // the slot counts as initialized until userInit$ assigns the handler.
                if ((VFLGS$0 & 1) == 0) {
                    set$brasavio$LoadingScreen$logFile($brasavio$LoadingScreen$logFile);
                }
                return;
            case -3:
                {
                    // Each node here is built the same way: construct with true so it skips its
                    // own initialize$, add triggers, walk every slot setting the chosen ones and
                    // defaulting the rest, then complete$.
                    Label titleLabel = new Label(true);
                    titleLabel.addTriggers$();
                    int labelCount = titleLabel.count$();
                    short[] labelMap = GETMAP$javafx$scene$control$Label();
                    for (int i = 0; i < labelCount; i++) {
                        // Label map codes: 1 font, 2 text, 3 translateY; the title does not handle
                        // 3, so its translateY falls to the default.
                        switch (labelMap[i]) {
                            case 1:
                                {
                                    Font titleFont = new Font(true);
                                    titleFont.addTriggers$();
                                    int fontCount = titleFont.count$();
                                    short[] fontMap = GETMAP$javafx$scene$text$Font();
                                    for (int j = 0; j < fontCount; j++) {
                                        // Font map codes: 1 size, 2 embolden.
                                        switch (fontMap[j]) {
                                            case 1:
                                                {
                                                    titleFont.set$size(26.0F);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    titleFont.set$embolden(true);
                                                    break;
                                                }
                                            default:
                                                titleFont.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    // The font is completed before it is handed to the label, so
                                    // the label gets a fully built object.
                                    titleFont.complete$();
                                    titleLabel.set$font(titleFont);
                                    break;
                                }
                            case 2:
                                {
                                    titleLabel.set$text("Brasavio");
                                    break;
                                }
                            default:
                                titleLabel.applyDefaults$(i);
                                break;
                        }
                    }
                    titleLabel.complete$();
                    receiver$.set$brasavio$LoadingScreen$brasavioTxt(titleLabel);
                    return;
                }
            case -2:
                {
                    Label messageLabel = new Label(true);
                    messageLabel.addTriggers$();
                    int labelCount = messageLabel.count$();
                    short[] labelMap = GETMAP$javafx$scene$control$Label();
                    for (int i = 0; i < labelCount; i++) {
                        switch (labelMap[i]) {
                            // Here code 1, the font, falls to default, so this label keeps the
                            // default font while its text shifts down 10 units.
                            case 2:
                                {
                                    messageLabel.set$text("Loading...");
                                    break;
                                }
                            case 3:
                                {
                                    messageLabel.set$translateY(10.0F);
                                    break;
                                }
                            default:
                                messageLabel.applyDefaults$(i);
                                break;
                        }
                    }
                    messageLabel.complete$();
                    receiver$.set$brasavio$LoadingScreen$loadingMsg(messageLabel);
                    return;
                }
            case -1:
                {
                    ImageView imageView = new ImageView(true);
                    imageView.addTriggers$();
                    int viewCount = imageView.count$();
                    // ImageView needs no init map: only its image slot is overridden, so each slot
                    // is compared with that one offset directly.
                    int imageOffset = ImageView.VOFF$image;
                    for (int i = 0; i < viewCount; i++) {
                        if (i == imageOffset) {
                            imageView.set$image(new Image());
                        } else {
                            imageView.applyDefaults$(i);
                        }
                    }
                    imageView.complete$();
                    receiver$.set$brasavio$LoadingScreen$pic(imageView);
                    return;
                }
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Same offset scheme as applyDefaults$, returning the Location of the matching script
        // variable.
        switch (varNum$ - VCNT$) {
            case -4:
                return loc$brasavio$LoadingScreen$logFile();
            case -3:
                return loc$brasavio$LoadingScreen$brasavioTxt();
            case -2:
                return loc$brasavio$LoadingScreen$loadingMsg();
            case -1:
                return loc$brasavio$LoadingScreen$pic();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Each map is built on its first call and returned from the static field afterwards.
     */
    public static short[] GETMAP$javafx$scene$text$Font() {
        return MAP$javafx$scene$text$Font == null
                ? (MAP$javafx$scene$text$Font = FXBase.makeInitMap$(Font.VCNT$(),
                new int[]{Font.VOFF$size, Font.VOFF$embolden})) : MAP$javafx$scene$text$Font;
    }

    /**
     * VBox map codes 1 to 6 follow this array order: width, hpos, nodeHPos, translateY, spacing,
     * content, matching the switch in userInit$.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$width, VBox.VOFF$hpos, VBox.VOFF$nodeHPos, VBox.VOFF$translateY, VBox.VOFF$spacing,
                VBox.VOFF$content})) : MAP$javafx$scene$layout$VBox;
    }

    public static short[] GETMAP$javafx$scene$control$Label() {
        return MAP$javafx$scene$control$Label == null
                ? (MAP$javafx$scene$control$Label = FXBase.makeInitMap$(Label.VCNT$(),
                new int[]{Label.VOFF$font, Label.VOFF$text, Label.VOFF$translateY})) : MAP$javafx$scene$control$Label;
    }

    /**
     * Order matters: triggers must exist before defaults assign variables, and complete$ finishes
     * the object only after every slot has a value.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The public constructor fully initializes; the boolean one only constructs, leaving the
     * caller to run the trigger, default and complete steps itself.
     */
    public LoadingScreen() {
        this(false);
        initialize$();
    }

    public LoadingScreen(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // The pattern and the false flag are handed unchanged to Utility.getLogFile, which decides
        // how the handler is opened.
        boolean NO_NEW_LOG_FILE = false;
        String LOG_FILE_PATTERN = "Brasavio Log";
        NO_NEW_LOG_FILE = false;
        set$brasavio$LoadingScreen$logFile(Utility.getLogFile(LOG_FILE_PATTERN, NO_NEW_LOG_FILE));
        LogRecord logRecord = new LogRecord(Level.INFO, "Starting Brasavio");
        // With no handler the start record is dropped and start-up continues.
        if (get$brasavio$LoadingScreen$logFile() != null) {
            get$brasavio$LoadingScreen$logFile().publish(logRecord);
        }
        set$title("Brasavio");
        set$width(800.0F);
        set$height(600.0F);
        Scene scene = new Scene(true);
        scene.addTriggers$();
        int sceneCount = scene.count$();
        int contentOffset = Scene.VOFF$content;
        // Only the scene's content slot is overridden; every other scene slot gets its default.
        for (int i = 0; i < sceneCount; i++) {
            if (i == contentOffset) {
                SequenceVariable variable = scene.loc$content();
                TypeInfo typeInfo = TypeInfo.getTypeInfo();
                VBox box = new VBox(true);
                box.addTriggers$();
                int boxCount = box.count$();
                short[] boxMap = GETMAP$javafx$scene$layout$VBox();
                for (int j = 0; j < boxCount; j++) {
                    switch (boxMap[j]) {
                        case 1:
                            {
                                // Width is copied once from the stage, 800 here, as a plain value.
                                box.set$width(get$width());
                                break;
                            }
                        case 2:
                            {
                                box.set$hpos(HPos.CENTER);
                                break;
                            }
                        case 3:
                            {
                                box.set$nodeHPos(HPos.CENTER);
                                break;
                            }
                        case 4:
                            {
                                box.set$translateY(10.0F);
                                break;
                            }
                        case 5:
                            {
                                box.set$spacing(5.0F);
                                break;
                            }
                        case 6:
                            {
                                SequenceVariable boxContent = box.loc$content();
                                // Capacity 3 fits the three nodes; insertion order sets the
                                // vertical order in the box, title first and loading message last.
                                ObjectArraySequence<Node> nodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                                nodes.add(get$brasavio$LoadingScreen$brasavioTxt());
                                nodes.add(get$brasavio$LoadingScreen$pic());
                                nodes.add(get$brasavio$LoadingScreen$loadingMsg());
                                boxContent.setAsSequence(nodes);
                                break;
                            }
                        default:
                            box.applyDefaults$(j);
                            break;
                    }
                }
                box.complete$();
                // The scene content is a one-element sequence holding just the box.
                variable.setAsSequence(Sequences.singleton(typeInfo, box));
            } else {
                scene.applyDefaults$(i);
            }
        }
        scene.complete$();
        set$scene(scene);
        set$onClose(new Function0<Void>() {
            @com.sun.javafx.runtime.annotation.Package
            public void lambda() {
                String soundFile = String.format("%s", LoadingScreen.get$__DIR__());
            }

            public Void invoke() {
                lambda();
                return null;
            }
        });
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave without a throws clause;
     * the RuntimeException return type only lets callers write throw rethrow$(...), since the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
