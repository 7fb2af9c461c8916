package brasavio.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.control.Control;

/**
 * Status bar control whose nodes live in the content sequence; highestItem follows the tallest of
 * them, and StatusBarSkin sizes its background from it. userInit$ gives it a StatusBarSkin.
 */
@Public
public class StatusBar extends Control implements FXObject {

  public static int VCNT$ = -1;
  public static int VOFF$content = 0;
  public static int VOFF$highestItem = 1;
  int VFLGS$0 = 0;

  /**
   * The count is computed once: Control's count plus two. If Control reports 40, VCNT$ becomes
   * 42, VOFF$content 40 and VOFF$highestItem 41.
   */
  public static int VCNT$() {
          if (VCNT$ == -1) {
              VCNT$ = Control.VCNT$() + 2;
              VOFF$content = VCNT$ - 2;
              VOFF$highestItem = VCNT$ - 1;
          }
          return VCNT$;
  }

  public int count$() {
          return VCNT$();
  }

  @Public
  @SourceName("content")
  public SequenceVariable<Node> loc$content = SequenceVariable.make(TypeInfo.getTypeInfo());

  /**
   * Made eagerly, like MenuSkin's widestMenuItem: the skin selects it through loc$(int) and must
   * get the same location every time.
   */
  @Def
  @com.sun.javafx.runtime.annotation.Package
  @SourceName("highestItem")
  public FloatVariable loc$highestItem = FloatVariable.make();

  @Public
  public SequenceVariable<Node> loc$content() {
          return loc$content;
  }

  @Def
  @com.sun.javafx.runtime.annotation.Package
  public float get$highestItem() {
          return loc$highestItem.getAsFloat();
  }

  @Def
  @com.sun.javafx.runtime.annotation.Package
  public FloatVariable loc$highestItem() {
          return loc$highestItem;
  }

  @Override
  public boolean isInitialized$(int varNum) {
        // Content maps to bit 0 and highestItem to bit 1; lower numbers belong to Control.
        int varIndex = varNum - (VCNT$ - 2);
        if (varIndex < 0) return super.isInitialized$(varNum);
        int bit = varIndex & 31;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
  }

  @Override
  public void applyDefaults$(int varNum) {
      final StatusBar receiver$ = this;
      // Case -2 is content, which has no default to apply. Case -1 binds highestItem to the
      // tallest content node, recomputed whenever content changes.
      switch (varNum - VCNT$) {
          case -2:
          return;

          case -1:
          receiver$.loc$highestItem().bind(false, new _SBECL(0, loc$content(), null, null, 1), new DependencySource[0]);
          return;

          default:
          super.applyDefaults$(varNum);
          return;
      }
  }

  @Override
  public Location loc$(int varNum) {
    switch(varNum - VCNT$) {
      case -2: {
        return loc$content();
      }
      case -1: {
        return loc$highestItem();
      }
      default: {
        return super.loc$(varNum);
      }
    }
  }

  /**
   * Leaves initialization to the caller: addTriggers$, the slot defaults, then complete$.
   */
  public StatusBar(boolean dummy) {
      super(dummy);
  }

  @Override
  public void userInit$() {
      final StatusBar receiver$ = this;
      super.userInit$();
      receiver$.set$skin(new StatusBarSkin());
  }

  /** Evaluates highestItem: the largest layoutBounds height in content, or 0 when it is empty. */
  private static class _SBECL<T> extends SBECL<T> {
      public void compute() {
          switch (id) {
              case 0:
                  {
                      float highest = 0.0F;
                      Sequence<? extends Node> nodes = ((SequenceLocation<Node>) arg$0).getAsSequence();
                      int count = Sequences.size(nodes);
                      for (int i = 0; i < count; i++) {
                          Node node = (Node) nodes.get(i);
                          Bounds bounds = node != null ? node.get$layoutBounds() : null;
                          if (bounds != null && bounds.get$height() > highest) {
                              highest = bounds.get$height();
                          }
                      }
                      pushValue(highest);
                      break;
                  }
              default:
                  break;
          }
      }

      private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
          super(id, arg$0, arg$1, moreArgs, dependents);
      }
  }

}
