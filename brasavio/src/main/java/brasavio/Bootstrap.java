/*
 * Starts the application. When the class loads it builds an undecorated LoadingScreen and keeps it
 * in a static field. javafx$run$ then defers showMainScreen, which constructs a MainScreen and
 * closes that loading screen. LoadingTask is a Task whose start also constructs a MainScreen and
 * whose stop does nothing.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.async.Task;
import javafx.lang.FX;
import javafx.stage.StageStyle;

@Public public class Bootstrap extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    /**
     * Set once by the static initializer below and read by showMainScreen.
     */
    @Static @Def @ScriptPrivate @SourceName("loadingScreen") public static LoadingScreen $loadingScreen = null;

    static {
        // Only the style slot gets an explicit value, UNDECORATED. Every other slot gets
        // LoadingScreen's default before complete$ runs.
        LoadingScreen screen = new LoadingScreen(true);
        screen.addTriggers$();
        int screenCount = screen.count$();
        int styleOffset = LoadingScreen.VOFF$style;
        for (int slot = 0; slot < screenCount; slot++) {
            if (slot == styleOffset) {
                screen.set$style(StageStyle.UNDECORATED);
            } else {
                screen.applyDefaults$(slot);
            }
        }
        screen.complete$();
        set$loadingScreen(screen);
    }

    /**
     * Ignores args and returns null right away. The main screen is built later, when the deferred
     * action runs.
     */
    @Static @Public public static Object javafx$run$ (Sequence<? extends String> args) {
        FX.deferAction(new Function0<Void>() {public Void invoke() {
                Bootstrap.showMainScreen();
                return null;
            }});
        return null;
    }
    
    /**
     * MainScreen is constructed before the loading screen is closed. The null check skips close
     * when the field holds no screen.
     */
    @Static @ScriptPrivate public static void showMainScreen () {
        new MainScreen();
        if (get$loadingScreen() != null)
            get$loadingScreen().close();
    }
    
    public static int VCNT$ () {
        if (VCNT$ == -1) {
            // Adds no slots of its own, so the count equals FXBase's.
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }
    
    public int count$ () {
        return VCNT$();
    }
    
    @Static @Def @ScriptPrivate public static LoadingScreen get$loadingScreen () {
        return $loadingScreen;
    }
    
    @Static @Def @ScriptPrivate public static LoadingScreen set$loadingScreen (LoadingScreen $value) {
        return $loadingScreen = $value;
    }
    
    @Static @Def @ScriptPrivate public static ObjectVariable<LoadingScreen> loc$loadingScreen () {
        return ObjectVariable.make(Bootstrap.$loadingScreen);
    }
    
    public void initialize$ () {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    
    public Bootstrap (boolean arg$) {
        super(arg$);
    }
    
    public Bootstrap () {
        this(false);
        initialize$();
    }
    
    /**
     * Its start constructs a MainScreen the same way showMainScreen does, but does not close the
     * loading screen.
     */
    @Static @ScriptPrivate public static class LoadingTask extends Task implements FXObject {
        public static int VCNT$ = -1;
        
        @Public public void start () {
            new MainScreen();
        }
        
        /**
         * Intentionally empty: there is nothing to stop.
         */
        @Public public void stop () {
        }
        
        public static int VCNT$ () {
            if (VCNT$ == -1) {
                VCNT$ = Task.VCNT$() + 0;
            }
            return VCNT$;
        }
        
        public int count$ () {
            return VCNT$();
        }
        
        public void initialize$ () {
            addTriggers$();
            applyDefaults$();
            complete$();
        }
        
        public LoadingTask (boolean arg$) {
            super(arg$);
        }
        
        public LoadingTask () {
            this(false);
            initialize$();
        }
    }
}
