/*
 * A menu entry control that holds text, optional node content, an optional sub-menu and two width
 * values. Each of these five variables lives in a plain field until its location object is
 * requested, and after that the location is the only store. Each get$/set$ pair reads or writes
 * the location when it exists and otherwise the field, and every setter records the assignment as
 * a bit in flags. VCNT$() numbers the five variables after the parent Control's variables, and
 * isInitialized$, applyDefaults$ and loc$(int) map a variable number back to one of them by
 * subtracting VCNT$. Construction runs initialize$, and userInit$ sets the width to zero and
 * installs a MenuItemSkin.
 */
package brasavio.control;

import com.sun.javafx.runtime.annotation.Public;

@Public
public  class MenuItem extends javafx.scene.control.Control implements com.sun.javafx.runtime.FXObject {

    /**
     * Stays -1 until VCNT$() computes the total variable count; until then the VOFF$ fields below
     * still hold the local offsets 0 to 4 and not absolute numbers.
     */
    public static int VCNT$ = -1;

    public static int VOFF$contentWidth = 0;

    public static int VOFF$textWidth = 1;

    public static int VOFF$text = 2;

    public static int VOFF$content = 3;

    public static int VOFF$subMenu = 4;

    /**
     * Bit 1 is contentWidth, 2 textWidth, 4 text, 8 content and 16 subMenu; a set bit means the
     * variable was assigned and was not left at its default.
     */
    int flags = 0;


    /**
     * The backing value is read and written only while loc$contentWidth is null.
     */
    @com.sun.javafx.runtime.annotation.Package
    @com.sun.javafx.runtime.annotation.SourceName(value="contentWidth")
    public float $contentWidth = 0.0F;

    /**
     * Once non-null, this location replaces $contentWidth as the store for every get and set.
     */
    @com.sun.javafx.runtime.annotation.Package
    @com.sun.javafx.runtime.annotation.SourceName(value="contentWidth")
    public com.sun.javafx.runtime.location.FloatVariable loc$contentWidth;

    @com.sun.javafx.runtime.annotation.Package
    @com.sun.javafx.runtime.annotation.SourceName(value="textWidth")
    public float $textWidth = 0.0F;

    @com.sun.javafx.runtime.annotation.Package
    @com.sun.javafx.runtime.annotation.SourceName(value="textWidth")
    public com.sun.javafx.runtime.location.FloatVariable loc$textWidth;

    // Text of the menu item
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    @com.sun.javafx.runtime.annotation.SourceName(value="text")
    public String $text = "";

    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    @com.sun.javafx.runtime.annotation.SourceName(value="text")
    public com.sun.javafx.runtime.location.ObjectVariable <java.lang.String> loc$text;

    // Optional graphical content of the menu item
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    @com.sun.javafx.runtime.annotation.SourceName(value="content")
    public javafx.scene.Node $content = null;

    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    @com.sun.javafx.runtime.annotation.SourceName(value="content")
    public com.sun.javafx.runtime.location.ObjectVariable <javafx.scene.Node> loc$content;

    // The sub-menu associated with this menu item
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    @com.sun.javafx.runtime.annotation.SourceName(value="subMenu")
    public brasavio.control.SubMenu $subMenu = null;

    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    @com.sun.javafx.runtime.annotation.SourceName(value="subMenu")
    public com.sun.javafx.runtime.location.ObjectVariable <brasavio.control.SubMenu> loc$subMenu;

    @com.sun.javafx.runtime.annotation.Package
    public float get$contentWidth() {
        if (loc$contentWidth != null) {
            return loc$contentWidth.getAsFloat();
        } else {
            return $contentWidth;
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public float set$contentWidth(float newValue) {
        // Returns the value that was actually stored, which in the location branch is whatever
        // setAsFloat returns. The flag is set in both branches, so isInitialized$ reports the
        // assignment whichever store holds it.
        if (loc$contentWidth != null) {
            newValue = loc$contentWidth.setAsFloat(newValue);
            flags |= 1/*contentWidth*/;
            return newValue;
        } else {
            $contentWidth = newValue;
            flags |= 1/*contentWidth*/;
            return $contentWidth;
        }
    }
    /** This method is for internal use only. */
    @com.sun.javafx.runtime.annotation.Package
    public com.sun.javafx.runtime.location.FloatVariable loc$contentWidth() {
        if (loc$contentWidth != null) {
            return loc$contentWidth;
        } else {
            // If the variable was assigned before, the new location is seeded with the field
            // value; otherwise it is created unset so that applyDefaults$ can later call
            // setDefault on it. The float field keeps its value here, whereas the object variables
            // clear theirs.
            loc$contentWidth = ((flags & 1) != 0) ? com.sun.javafx.runtime.location.FloatVariable.make($contentWidth)
                                                : com.sun.javafx.runtime.location.FloatVariable.make();
            return loc$contentWidth;
        }
    }
    @com.sun.javafx.runtime.annotation.Package
    public float get$textWidth() {
        if (loc$textWidth != null) {
            return loc$textWidth.getAsFloat();
        } else {
            return $textWidth;
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public float set$textWidth(float newValue) {
        if (loc$textWidth != null) {
            newValue = loc$textWidth.setAsFloat(newValue);
            flags |= 2/*textWidth*/;
            return newValue;
        } else {
            $textWidth = newValue;
            flags |= 2/*textWidth*/;
            return $textWidth;
        }
    }
    /** This method is for internal use only. */
    @com.sun.javafx.runtime.annotation.Package
    public com.sun.javafx.runtime.location.FloatVariable loc$textWidth() {
        if (loc$textWidth != null) {
            return loc$textWidth;
        } else {
            // Uses the same seeding rule as contentWidth, keyed on flag bit 2.
            loc$textWidth = ((flags & 2) != 0) ? com.sun.javafx.runtime.location.FloatVariable.make($textWidth)
                                                : com.sun.javafx.runtime.location.FloatVariable.make();
            return loc$textWidth;
        }
    }
    /**
     * The text of this menu item
     */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public String get$text() {
        if (loc$text != null) {
            return loc$text.get();
        } else {
            return $text;
        }
    }

    /**
     * The text of this menu item
     */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public String set$text(String newValue) {
        if (loc$text != null) {
            newValue = loc$text.set(newValue);
            flags |= 4/*text*/;
            return newValue;
        } else {
            $text = newValue;
            flags |= 4/*text*/;
            return $text;
        }
    }
    /** This method is for internal use only. */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public com.sun.javafx.runtime.location.ObjectVariable <java.lang.String> loc$text() {
        if (loc$text != null) {
            return loc$text;
        } else {
            // makeWithDefault passes "" as the default, matching the field's initial value, and
            // seeds the location with $text only when flag bit 4 shows an earlier assignment.
            loc$text = ((flags & 4) != 0) ? com.sun.javafx.runtime.location.ObjectVariable.makeWithDefault("", $text)
                                              : com.sun.javafx.runtime.location.ObjectVariable.makeWithDefault("");
            // The field is nulled because the location now owns the value, and it is never read
            // again while loc$text is non-null.
            $text = null;
            return loc$text;
        }
    }

    /**
     * The optional graphical content for the menu item
     */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public javafx.scene.Node get$content() {
        if (loc$content != null) {
            return loc$content.get();
        } else {
            return $content;
        }
    }

    /**
     * The optional graphical content for the menu item
     */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public javafx.scene.Node set$content(javafx.scene.Node newValue) {
        if (loc$content != null) {
            newValue = loc$content.set(newValue);
            flags |= 8/*content*/;
            return newValue;
        } else {
            $content = newValue;
            flags |= 8/*content*/;
            return $content;
        }
    }
    /** This method is for internal use only. */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public com.sun.javafx.runtime.location.ObjectVariable <javafx.scene.Node> loc$content() {
        if (loc$content != null) {
            return loc$content;
        } else {
            loc$content = ((flags & 8) != 0) ? com.sun.javafx.runtime.location.ObjectVariable.make($content)
                                              : com.sun.javafx.runtime.location.ObjectVariable.make();
            // Cleared for the same reason as $text: from this point get$content reads only the
            // location.
            $content = null;
            return loc$content;
        }
    }

    /**
     * The associated sub-menu for this menu item
     */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public brasavio.control.SubMenu get$subMenu() {
        if (loc$subMenu != null) {
            return loc$subMenu.get();
        } else {
            return $subMenu;
        }
    }

    /**
     * The associated sub-menu for this menu item
     */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public brasavio.control.SubMenu set$subMenu(brasavio.control.SubMenu newValue) {
        if (loc$subMenu != null) {
            newValue = loc$subMenu.set(newValue);
            flags |= 16/*subMenu*/;
            return newValue;
        } else {
            $subMenu = newValue;
            flags |= 16/*subMenu*/;
            return $subMenu;
        }
    }
    /** This method is for internal use only. */
    @com.sun.javafx.runtime.annotation.PublicInitable
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public com.sun.javafx.runtime.location.ObjectVariable <brasavio.control.SubMenu> loc$subMenu() {
        if (loc$subMenu != null) {
            return loc$subMenu;
        } else {
            loc$subMenu = ((flags & 16) != 0) ? com.sun.javafx.runtime.location.ObjectVariable.make($subMenu)
                                              : com.sun.javafx.runtime.location.ObjectVariable.make();
            // Cleared because the location now owns the sub-menu reference.
            $subMenu = null;
            return loc$subMenu;
        }
    }

    public boolean isInitialized$(int varNum) {
        // Turns varNum into an offset from this class's first variable. For example, if Control
        // has 10 variables then VCNT$ is 15, and varNum 12 gives 12 - 10 = 2, so flag bit 4 (text)
        // is tested. varNum 7 gives -3, and -3 - 5 + 15 restores 7 before it is passed to the
        // parent.
        if ((varNum -= VCNT$ - 5) < 0) return super.isInitialized$(varNum - 5 + VCNT$);
        // The mask &31 keeps the shift inside an int's 32 bits.
        return (flags & (1<<(varNum&31))) != 0;
    }

    public void applyDefaults$(int varNum) {
        // This class's variables map to -5 through -1 here; with VCNT$ at 15, varNum 13 gives -2,
        // which is content. Any other value goes to the parent.
        switch (varNum - VCNT$) {
            case -5/*VOFF$contentWidth*/: {
                // Defaults apply only to variables that have never been assigned. In the field
                // branch the setter writes the initial value back and sets the flag bit, so a
                // repeated call does nothing.
                if ((flags & 1/*contentWidth*/) == 0) {
                    if (loc$contentWidth != null) {
                        loc$contentWidth.setDefault();
                    } else {
                        set$contentWidth($contentWidth);
                    }
                }
                return;
            }
            case -4/*VOFF$textWidth*/: {
                if ((flags & 2/*textWidth*/) == 0) {
                    if (loc$textWidth != null) {
                        // setDefault is used here because the location may have been created unset
                        // by loc$textWidth().
                        loc$textWidth.setDefault();
                    } else {
                        set$textWidth($textWidth);
                    }
                }
                return;
            }
            case -3/*VOFF$text*/: {
                if ((flags & 4/*text*/) == 0) {
                    if (loc$text != null) {
                        loc$text.setDefault();
                    } else {
                        set$text($text);
                    }
                }
                return;
            }
            case -2/*VOFF$content*/: {
                if ((flags & 8/*content*/) == 0) {
                    if (loc$content != null) {
                        loc$content.setDefault();
                    } else {
                        set$content($content);
                    }
                }
                return;
            }
            case -1/*VOFF$subMenu*/: {
                if ((flags & 16/*subMenu*/) == 0) {
                    if (loc$subMenu != null) {
                        loc$subMenu.setDefault();
                    } else {
                        set$subMenu($subMenu);
                    }
                }
                return;
            }
            default: super.applyDefaults$(varNum);
        }
    }

    public com.sun.javafx.runtime.location.Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            // Asking for a variable's location by number creates it lazily through the matching
            // loc$ method, which moves that variable out of its plain field from then on.
            case -5/*VOFF$contentWidth*/: return loc$contentWidth();
            case -4/*VOFF$textWidth*/: return loc$textWidth();
            case -3/*VOFF$text*/: return loc$text();
            case -2/*VOFF$content*/: return loc$content();
            case -1/*VOFF$subMenu*/: return loc$subMenu();
            default: return super.loc$(varNum);
        }
    }
    /**
     * Computed on the first call only. The offsets become absolute numbers: with a parent count of
     * 10, contentWidth becomes 10 and subMenu becomes 14, and VCNT$ becomes 15.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = javafx.scene.control.Control.VCNT$() + 5;
            VOFF$contentWidth = VCNT$ - 5;
            VOFF$textWidth = VCNT$ - 4;
            VOFF$text = VCNT$ - 3;
            VOFF$content = VCNT$ - 2;
            VOFF$subMenu = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }
    /**
     * Runs addTriggers$, then applyDefaults$, then complete$, in that order.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The boolean constructor only calls super and does not run initialize$; this no-argument
     * constructor adds that step.
     */
    public  MenuItem() {
        this(false);
        initialize$();
    }

    public  MenuItem(final boolean $dummy) {
        super($dummy);
    }

    /**
     * Each item gets its own new MenuItemSkin and starts with width 0.
     */
    public void userInit$() {
        super.userInit$();
        set$width(0.0F);
        set$skin(new MenuItemSkin());
    }

}
