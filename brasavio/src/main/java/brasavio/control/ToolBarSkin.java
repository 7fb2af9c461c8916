/*
 * Gives a tool bar its look: a Group holding a background rectangle beneath a horizontal box that
 * shows the tool bar's content. Four own variables follow the inherited ones: padding, the layout
 * box, the fill paint and the background. Each has a field and a flag bit in VFLGS$0; the first
 * three also have a location, created on demand, to which the value then moves. applyDefaults$
 * builds the box and rectangle with bindings to the tool bar, fill, padding and scene width, and
 * userInit$ groups them into the node.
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
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Skin;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;

@com.sun.javafx.runtime.annotation.Package
public class ToolBarSkin extends Skin implements FXObject {

  /**
   * Cached variable count; -1 means VCNT$() has not run, and the VOFF$ values below are
   * placeholders until it does.
   */
  public static int VCNT$ = -1;
  public static int VOFF$brasavio$control$ToolBarSkin$PADDING = 0;
  public static int VOFF$brasavio$control$ToolBarSkin$toolbarLayout = 1;
  public static int VOFF$fill = 2;
  public static int VOFF$brasavio$control$ToolBarSkin$background = 3;
  /**
   * Bit value 1 marks PADDING as set, 2 toolbarLayout, 4 fill and 8 background. Each bit is 1
   * shifted by the variable's slot minus the first own slot, which isInitialized$ relies on.
   */
  int VFLGS$0 = 0;

  @Def
  @ScriptPrivate
  @SourceName("PADDING")
  public float $brasavio$control$ToolBarSkin$PADDING = 0.0f;

  /**
   * Created on demand by the loc$ accessor; once it is non-null, the getter and setter go through
   * it instead of the field.
   */
  @Def
  @ScriptPrivate
  @SourceName("PADDING")
  public FloatVariable loc$brasavio$control$ToolBarSkin$PADDING;

  @Def
  @ScriptPrivate
  @SourceName("toolbarLayout")
  public HBox $brasavio$control$ToolBarSkin$toolbarLayout = null;

  @Def
  @ScriptPrivate
  @SourceName("toolbarLayout")
  public ObjectVariable<HBox> loc$brasavio$control$ToolBarSkin$toolbarLayout;

  @Public
  @SourceName("fill")
  public Paint $fill = null;

  @Public
  @SourceName("fill")
  public ObjectVariable<Paint> loc$fill;

  /**
   * Background keeps no location field, only the plain value.
   */
  @Def
  @ScriptPrivate
  @SourceName("background")
  public Rectangle $brasavio$control$ToolBarSkin$background = null;

  /**
   * Hit testing is delegated to the node built in userInit$; the result is false while no node is
   * set.
   */
  @Public
  public boolean intersects(final float lx, final float ly, final float lw, final float lh) {
      final ToolBarSkin receiver$ = this;
      return receiver$.get$node() != null ? receiver$.get$node().intersects(lx, ly, lw, lh) : false;
  }

  @Public
  public boolean contains(final float lx, final float ly) {
      final ToolBarSkin receiver$ = this;
      return receiver$.get$node() != null ? receiver$.get$node().contains(lx, ly) : false;
  }

  /**
   * Computes the count once, placing the four own variables in the last four slots after Skin's.
   * If Skin.VCNT$() returned 10, VCNT$ becomes 14, and PADDING, toolbarLayout, fill and background
   * get offsets 10, 11, 12 and 13.
   */
  public static int VCNT$() {
          if (VCNT$ == -1) {
              VCNT$ = Skin.VCNT$() + 4;
              VOFF$brasavio$control$ToolBarSkin$PADDING = VCNT$ - 4;
              VOFF$brasavio$control$ToolBarSkin$toolbarLayout = VCNT$ - 3;
              VOFF$fill = VCNT$ - 2;
              VOFF$brasavio$control$ToolBarSkin$background = VCNT$ - 1;
          }
          return VCNT$;
  }

  public int count$() {
          return VCNT$();
  }

  @Def
  @ScriptPrivate
  public float get$brasavio$control$ToolBarSkin$PADDING() {
          if (loc$brasavio$control$ToolBarSkin$PADDING != null) {
              return loc$brasavio$control$ToolBarSkin$PADDING.getAsFloat();
          } else {
              return this.$brasavio$control$ToolBarSkin$PADDING;
          }
  }

  /**
   * Writes through the location when one exists and returns the value it reports; otherwise stores
   * the field. Either way bit 1 is set, so later location creation and isInitialized$ treat the
   * value as given.
   */
  @Def
  @ScriptPrivate
  public float set$brasavio$control$ToolBarSkin$PADDING(final float value) {
          if (loc$brasavio$control$ToolBarSkin$PADDING != null) {
              float newValue = value;
              newValue = loc$brasavio$control$ToolBarSkin$PADDING.setAsFloat(newValue);
              VFLGS$0 |= 1;
              return newValue;
          } else {
          this.$brasavio$control$ToolBarSkin$PADDING = value;
          VFLGS$0 |= 1;
          }
          return this.$brasavio$control$ToolBarSkin$PADDING;
  }

  @Def
  @ScriptPrivate
  public FloatVariable loc$brasavio$control$ToolBarSkin$PADDING() {
          if (loc$brasavio$control$ToolBarSkin$PADDING != null) {
              return loc$brasavio$control$ToolBarSkin$PADDING;
          }
          // While bit 1 is clear the new location starts from FloatVariable's own default, not
          // from the field.
          loc$brasavio$control$ToolBarSkin$PADDING = (VFLGS$0 & 1) != 0 ? 
            FloatVariable.make($brasavio$control$ToolBarSkin$PADDING) : 
            FloatVariable.make();
          return loc$brasavio$control$ToolBarSkin$PADDING;
  }

  @Def
  @ScriptPrivate
  public HBox get$brasavio$control$ToolBarSkin$toolbarLayout() {
          if (loc$brasavio$control$ToolBarSkin$toolbarLayout != null) {
              return loc$brasavio$control$ToolBarSkin$toolbarLayout.get();
          } else {
              return this.$brasavio$control$ToolBarSkin$toolbarLayout;
          }
  }

  @Def
  @ScriptPrivate
  public HBox set$brasavio$control$ToolBarSkin$toolbarLayout(final HBox value) {
          if (loc$brasavio$control$ToolBarSkin$toolbarLayout != null) {
              HBox newValue = value;
              newValue = loc$brasavio$control$ToolBarSkin$toolbarLayout.set(newValue);
              VFLGS$0 |= 2;
              return newValue;
          } else {
          this.$brasavio$control$ToolBarSkin$toolbarLayout = value;
          VFLGS$0 |= 2;
          }
          return this.$brasavio$control$ToolBarSkin$toolbarLayout;
  }

  @Def
  @ScriptPrivate
  public ObjectVariable<HBox> loc$brasavio$control$ToolBarSkin$toolbarLayout() {
          if (loc$brasavio$control$ToolBarSkin$toolbarLayout != null) {
              return loc$brasavio$control$ToolBarSkin$toolbarLayout;
          }
          loc$brasavio$control$ToolBarSkin$toolbarLayout = (VFLGS$0 & 2) != 0 ? 
            ObjectVariable.make($brasavio$control$ToolBarSkin$toolbarLayout) : 
            ObjectVariable.make();
          // The field is cleared because from now on the value lives only in the location.
          this.$brasavio$control$ToolBarSkin$toolbarLayout = null;
          return loc$brasavio$control$ToolBarSkin$toolbarLayout;
  }

  @Public
  public Paint get$fill() {
          if (loc$fill != null) {
              return loc$fill.get();
          } else {
              return this.$fill;
          }
  }

  @Public
  public Paint set$fill(final Paint value) {
          if (loc$fill != null) {
              Paint newValue = value;
              newValue = loc$fill.set(newValue);
              VFLGS$0 |= 4;
              return newValue;
          } else {
          this.$fill = value;
          VFLGS$0 |= 4;
          }
          return this.$fill;
  }

  @Public
  public ObjectVariable<Paint> loc$fill() {
          if (loc$fill != null) {
              return loc$fill;
          }
          loc$fill = (VFLGS$0 & 4) != 0 ? 
            ObjectVariable.make($fill) : 
            ObjectVariable.make();
          this.$fill = null;
          return loc$fill;
  }

  @Def
  @ScriptPrivate
  public Rectangle get$brasavio$control$ToolBarSkin$background() {
          return this.$brasavio$control$ToolBarSkin$background;
  }

  @Def
  @ScriptPrivate
  public Rectangle set$brasavio$control$ToolBarSkin$background(final Rectangle value) {
          this.$brasavio$control$ToolBarSkin$background = value;
          VFLGS$0 |= 8;
          return this.$brasavio$control$ToolBarSkin$background;
  }

  /**
   * Each call makes a fresh variable seeded with the current rectangle, so it does not follow
   * later calls to the setter.
   */
  @Def
  @ScriptPrivate
  public ObjectVariable<Rectangle> loc$brasavio$control$ToolBarSkin$background() {
          return ObjectVariable.make($brasavio$control$ToolBarSkin$background);
  }

  @Override
  public boolean isInitialized$(int varNum) {
        // Example: with VCNT$ 14, varNum 12 (fill) gives index 2 and tests bit value 4; varNum 9
        // gives a negative index and is passed to Skin.
        int varIndex = varNum - (VCNT$ - 4);
        if (varIndex < 0) return super.isInitialized$(varNum);
        int bit = varIndex & 31;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
  }

  @Override
  public void applyDefaults$(int varNum) {
      final ToolBarSkin receiver$ = this;
      // The offset from VCNT$ picks the own variable, from -4 for PADDING to -1 for background;
      // any other number goes to Skin.
      switch (varNum - VCNT$) {
          case -4:
          {
              receiver$.set$brasavio$control$ToolBarSkin$PADDING(3.5f);
          }
          return;

          case -3:
          {
              // The true argument skips the box's own initialization, so each slot can get either
              // a value from here or its default before complete$ runs.
              HBox layout = new HBox(true);
              layout.addTriggers$();
              int count = layout.count$();
              // maps each HBox variable to the literal's initializer, 0 for defaults
              short[] map = GETMAP$javafx$scene$layout$HBox();
              // Visits every variable slot of the box once. Map values 1 to 3 follow the order of
              // offsets given to makeInitMap$: translateX, translateY, content.
              for (int loop = 0; loop < count; loop++) {
                  switch (map[loop]) {
                      case 1:
                          layout.set$translateX(5.0f);
                          break;
                      case 2:
                          layout.set$translateY(2.5f);
                          break;
                      // The chain reads the control location; id 0 casts it to ToolBar and id 1
                      // yields that tool bar's content location, which the bound select follows.
                      // The control must therefore be a ToolBar, or the cast throws.
                      case 3:
                          // content is bound to the content of the owning tool bar
                          layout.loc$content().bind(false,
                                  Locations.makeBoundSequenceSelect(TypeInfo.getTypeInfo(), false,
                                  new _SBECL<>(1,
                                  ObjectVariable.make(null, false,
                                  new _SBECL(0, loc$control(), null, null, 1), new DependencySource[0]),
                                  null, null, 1)));
                          break;
                      default:
                          layout.applyDefaults$(loop);
                          break;
                  }
              }
              // complete$ runs only after every slot has been handled; storing the box then sets
              // bit 2.
              layout.complete$();
              receiver$.set$brasavio$control$ToolBarSkin$toolbarLayout(layout);
          }
          return;

          case -2:
          // Skipped when fill was already set (bit 4), so an earlier paint is not replaced by
          // light blue.
          if ((VFLGS$0 & 4) == 0) {
              receiver$.set$fill(Color.get$LIGHTBLUE());
          }
          return;

          case -1:
          {
              Rectangle rectangle = new Rectangle(true);
              rectangle.addTriggers$();
              int count = rectangle.count$();
              short[] map = GETMAP$javafx$scene$shape$Rectangle();
              for (int loop = 0; loop < count; loop++) {
                  switch (map[loop]) {
                      case 1:
                          // Binding to loc$fill() creates the fill location if needed, so the
                          // rectangle's fill follows every later change of fill.
                          rectangle.loc$fill().bind(false, loc$fill());
                          break;
                      // Id 2 adds its two float inputs, the height from the box's boundsInParent
                      // and PADDING, so a box 20 tall gives 23.5. The box is read once, when the
                      // binding is made. Bounds.VCNT$() * 0 adds nothing to the offset; the call
                      // makes sure Bounds' offsets are computed before VOFF$height is read.
                      case 2:
                          // height of the layout plus padding
                          rectangle.loc$height().bind(false,
                                  new _SBECL(2,
                                  Locations.makeBoundSelect((TypeInfo) TypeInfo.Float,
                                  get$brasavio$control$ToolBarSkin$toolbarLayout() != null
                                  ? get$brasavio$control$ToolBarSkin$toolbarLayout().loc$boundsInParent()
                                  : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$height),
                                  loc$brasavio$control$ToolBarSkin$PADDING(), null, 3),
                                  new DependencySource[0]);
                          break;
                      // Id 3 casts the control to ToolBar, then the selects read its scene and
                      // that scene's width, so the background spans the scene rather than the box.
                      case 3:
                          // width of the scene holding the tool bar
                          rectangle.loc$width().bind(false,
                                  Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                  Locations.makeBoundSelect(TypeInfo.getTypeInfo(),
                                  ObjectVariable.make(null, false,
                                  new _SBECL(3, loc$control(), null, null, 1), new DependencySource[0]),
                                  ToolBar.VCNT$() * 0 + ToolBar.VOFF$scene),
                                  Scene.VCNT$() * 0 + Scene.VOFF$width), new DependencySource[0]);
                          break;
                      default:
                          rectangle.applyDefaults$(loop);
                          break;
                  }
              }
              // Storing the finished rectangle sets bit 8; userInit$ later places it under the
              // box.
              rectangle.complete$();
              receiver$.set$brasavio$control$ToolBarSkin$background(rectangle);
          }
          return;

          default:
          super.applyDefaults$(varNum);
          return;
      }
  }

  @Override
  public Location loc$(int varNum) {
    // Uses the same four offsets as applyDefaults$; for background the result is a fresh snapshot
    // variable on each call.
    switch(varNum - VCNT$) {
      case -4: {
        return loc$brasavio$control$ToolBarSkin$PADDING();
      }
      case -3: {
        return loc$brasavio$control$ToolBarSkin$toolbarLayout();
      }
      case -2: {
        return loc$fill();
      }
      case -1: {
        return loc$brasavio$control$ToolBarSkin$background();
      }
      default: {
        return super.loc$(varNum);
      }
    }
  }

  static short[] MAP$javafx$scene$shape$Rectangle;

  /**
   * Builds the rectangle's map on first use and keeps it in the static field for all later skins.
   */
  public static short[] GETMAP$javafx$scene$shape$Rectangle() {
    return (MAP$javafx$scene$shape$Rectangle == null ?
      MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {Rectangle.VOFF$fill, Rectangle.VOFF$height, Rectangle.VOFF$width}) : MAP$javafx$scene$shape$Rectangle);
  }

  static short[] MAP$javafx$scene$layout$HBox;

  public static short[] GETMAP$javafx$scene$layout$HBox() {
    return (MAP$javafx$scene$layout$HBox == null ?
      MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(), new int[] {HBox.VOFF$translateX, HBox.VOFF$translateY, HBox.VOFF$content}) : MAP$javafx$scene$layout$HBox);
  }

  public void initialize$() {
          addTriggers$();
          applyDefaults$();
          complete$();
  }

  /**
   * The no-argument form initializes at once. The boolean form only constructs, leaving
   * initialization to the caller, as applyDefaults$ does for the box and rectangle.
   */
  public ToolBarSkin() {
      this(false);
      initialize$();
  }

  public ToolBarSkin(boolean dummy) {
      super(dummy);
  }

  @Override
  public void userInit$() {
      final ToolBarSkin receiver$ = this;
      super.userInit$();
      receiver$.set$behavior(new ToolBarBehavior());
      {
          // Background comes first and the box second, so the box is drawn on top. Both are read
          // from their getters here, so the group holds whatever applyDefaults$ stored.
          Group group = new Group(true);
          group.addTriggers$();
          int count = group.count$();
          int contentOffset = Group.VOFF$content;
          // Only the content slot gets a value; every other group slot takes its default.
          for (int loop = 0; loop < count; loop++) {
              if (loop == contentOffset) {
                  SequenceVariable content = group.loc$content();
                  ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
                  nodes.add(get$brasavio$control$ToolBarSkin$background());
                  nodes.add(get$brasavio$control$ToolBarSkin$toolbarLayout());
                  content.setAsSequence(nodes);
              } else {
                  group.applyDefaults$(loop);
              }
          }
          group.complete$();
          receiver$.set$node(group);
      }
  }

  /**
   * One class serves every bound expression here: id picks the computation, and arg$0 and arg$1
   * are its inputs. Ids 0 and 3 both cast the control to ToolBar.
   */
  private static class _SBECL<T> extends SBECL<T> {
      public void compute() {
          switch (id) {
              case 0:
                  pushValue((ToolBar) ((ObjectLocation) arg$0).get());
                  break;
              case 1:
                  pushValue(((ToolBar) ((ObjectLocation) arg$0).get()).loc$content());
                  break;
              case 2:
                  pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
                  break;
              case 3:
                  pushValue((ToolBar) ((ObjectLocation) arg$0).get());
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
