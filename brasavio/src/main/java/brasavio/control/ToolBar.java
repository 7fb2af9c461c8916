/*
 * Declares a control whose only added variable is content, a sequence of nodes. During user
 * initialization each tool bar gets a new ToolBarSkin as its skin. Variables are addressed by
 * number: inherited ones come first and content takes the last slot, so lookups subtract VCNT$ to
 * tell the own slot from Control's.
 */
package brasavio.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.Node;
import javafx.scene.control.Control;

@Public
public class ToolBar extends Control implements FXObject {

  /**
   * -1 until VCNT$() first runs; until then VOFF$content holds only a placeholder.
   */
  public static int VCNT$ = -1;
  public static int VOFF$content = 0;
  int VFLGS$0 = 0;

  /**
   * Content takes the last slot: if Control.VCNT$() returned 7, VCNT$ becomes 8 and VOFF$content
   * becomes 7.
   */
  public static int VCNT$() {
          if (VCNT$ == -1) {
              VCNT$ = Control.VCNT$() + 1;
              VOFF$content = VCNT$ - 1;
          }
          return VCNT$;
  }

  public int count$() {
          return VCNT$();
  }

  @Public
  @SourceName("content")
  public SequenceVariable<Node> loc$content = SequenceVariable.make(TypeInfo.getTypeInfo());

  @Public
  public SequenceVariable<Node> loc$content() {
          return loc$content;
  }

  @Override
  public boolean isInitialized$(int varNum) {
        // Content is the only own variable, so its index is 0 and the test uses bit value 1;
        // smaller numbers are passed to Control.
        int varIndex = varNum - (VCNT$ - 1);
        if (varIndex < 0) return super.isInitialized$(varNum);
        int bit = varIndex & 31;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
  }

  @Override
  public void applyDefaults$(int varNum) {
      final ToolBar receiver$ = this;
      // Content has no default value, so its slot is left as it is.
      switch (varNum - VCNT$) {
          case -1:
          return;

          default:
          super.applyDefaults$(varNum);
          return;
      }
  }

  @Override
  public Location loc$(int varNum) {
    switch(varNum - VCNT$) {
      case -1: {
        return loc$content();
      }
      default: {
        return super.loc$(varNum);
      }
    }
  }

  public void initialize$() {
          addTriggers$();
          applyDefaults$();
          complete$();
  }

  public ToolBar() {
      this(false);
      initialize$();
  }

  public ToolBar(boolean dummy) {
      super(dummy);
  }

  @Override
  public void userInit$() {
      final ToolBar receiver$ = this;
      super.userInit$();
      // Runs after Control's user initialization, so every tool bar gets its own new skin.
      receiver$.set$skin(new ToolBarSkin());
  }

}
