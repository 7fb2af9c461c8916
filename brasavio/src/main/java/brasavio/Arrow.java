/*
 * Builds a custom scene node from two Path outlines, named point and base, placed in one Group
 * that create() returns to the scene. Each of the three variables gets a slot number from VCNT$(),
 * placed after the slots inherited from CustomNode. applyDefaults$ fills one slot per call. For
 * point, base and the Group it builds the child object in four steps: construct with true,
 * addTriggers$, fill every slot of the child, then complete$. Each setter marks a bit in
 * FXBaseflags that isInitialized$ reads back. The group slot copies point and base when it is
 * filled, so those two slots must be filled before it.
 */
package brasavio;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;

@Public public class Arrow extends CustomNode implements FXObject {
    /**
     * -1 means the slot count has not been computed yet; the first call to VCNT$() replaces it.
     */
    public static int VCNT$ = -1;
    /**
     * These offsets hold 0, 1 and 2 only until VCNT$() runs; after that they are the last three
     * slot numbers of the class.
     */
    public static int VOFF$brasavio$Arrow$point = 0;
    public static int VOFF$brasavio$Arrow$base = 1;
    public static int VOFF$brasavio$Arrow$nodeGroup = 2;
    /**
     * Bit 1 is set by the point setter, bit 2 by base and bit 4 by nodeGroup; isInitialized$ tests
     * these bits.
     */
    int FXBaseflags = 0;
    
    @Def @ScriptPrivate @SourceName("point") public Path $brasavio$Arrow$point = null;
    
    @Def @ScriptPrivate @SourceName("base") public Path $brasavio$Arrow$base = null;
    
    @Def @ScriptPrivate @SourceName("nodeGroup") public Group $brasavio$Arrow$nodeGroup = null;

    /**
     * Built on the first call to the matching GETMAP method and then shared by every Arrow
     * instance.
     */
    static short[] moveToMap;
    static short[] lineToMap;

    /**
     * Returns whatever the nodeGroup slot holds, so it gives null if that slot has not been
     * defaulted or set.
     */
    @Protected public Node create () {
        return get$brasavio$Arrow$nodeGroup();
    }
    
    /**
     * Lazily appends three slots to the parent's count. For example, if CustomNode.VCNT$()
     * returned 40, VCNT$ becomes 43, and point, base and nodeGroup get slots 40, 41 and 42.
     */
    public static int VCNT$ () {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 3;
            VOFF$brasavio$Arrow$point = VCNT$ - 3;
            VOFF$brasavio$Arrow$base = VCNT$ - 2;
            VOFF$brasavio$Arrow$nodeGroup = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    /**
     * Per-instance access to the same static count, so callers can loop over every slot of an
     * object.
     */
    public int count$ () {
        return VCNT$();
    }
    
    @Def @ScriptPrivate public Path get$brasavio$Arrow$point () {
        return this.$brasavio$Arrow$point;
    }
    
    /**
     * Besides storing the value, sets bit 1 of FXBaseflags so isInitialized$ reports the point
     * slot as set.
     */
    @Def @ScriptPrivate public Path set$brasavio$Arrow$point (Path $value) {
        FXBaseflags |= 1;
        return this.$brasavio$Arrow$point = $value;
    }
    
    /**
     * Wraps the field's current value in a new ObjectVariable on each call.
     */
    @Def @ScriptPrivate public ObjectVariable<Path> loc$brasavio$Arrow$point () {
        return ObjectVariable.make(this.$brasavio$Arrow$point);
    }
    
    @Def @ScriptPrivate public Path get$brasavio$Arrow$base () {
        return this.$brasavio$Arrow$base;
    }
    
    @Def @ScriptPrivate public Path set$brasavio$Arrow$base (Path $value) {
        FXBaseflags |= 2;
        return this.$brasavio$Arrow$base = $value;
    }
    
    @Def @ScriptPrivate public ObjectVariable<Path> loc$brasavio$Arrow$base () {
        return ObjectVariable.make(this.$brasavio$Arrow$base);
    }
    
    @Def @ScriptPrivate public Group get$brasavio$Arrow$nodeGroup () {
        return this.$brasavio$Arrow$nodeGroup;
    }
    
    @Def @ScriptPrivate public Group set$brasavio$Arrow$nodeGroup (Group $value) {
        FXBaseflags |= 4;
        return this.$brasavio$Arrow$nodeGroup = $value;
    }
    
    @Def @ScriptPrivate public ObjectVariable<Group> loc$brasavio$Arrow$nodeGroup () {
        return ObjectVariable.make(this.$brasavio$Arrow$nodeGroup);
    }
    
    @Override
    public boolean isInitialized$ (int arg$) {
        // Reads the static VCNT$ field directly, so VCNT$() must already have run. With VCNT$ =
        // 43, slot 41 gives localNum 1 and tests bit 2, the base bit. Slots below 40 go to
        // CustomNode.
        int localNum = arg$ - (VCNT$ - 3);
        if (localNum < 0)
            return super.isInitialized$(arg$);
        // The mask keeps the shift within an int's 32 bits. Only bits 0 to 2 are ever set here.
        int bit = localNum & 0x1f;
        return (this.FXBaseflags & 1 << bit) != 0;
    }
    
    @Override
    public void applyDefaults$ (int arg$) {
        Arrow self = this;
        // Subtracting VCNT$ turns the slot number into -3, -2 or -1 for this class's own slots.
        // Any other value belongs to an inherited slot.
        switch (arg$ - VCNT$) {
            case -3: {
                Path pointPath = new Path(true);
                pointPath.addTriggers$();
                int pathCount = pointPath.count$();
                int elementsOffset = Path.VOFF$elements;
                // Every slot of the new Path except elements gets Path's own default. Elements
                // gets the six-part outline built below.
                for (int slot = 0; slot < pathCount; slot++) {
                    if (slot == elementsOffset) {
                        SequenceVariable elements = pointPath.loc$elements();
                        // Capacity 6 matches the six path elements added below.
                        ObjectArraySequence<PathElement> sequence = new ObjectArraySequence(6,
                                TypeInfo.getTypeInfo());

                        // The starting MoveTo is matched against MoveTo.VOFF$y directly rather
                        // than through the init map. Only y is set to 15, and every other slot,
                        // including absolute, keeps its default.
                        MoveTo start = new MoveTo(true);
                        start.addTriggers$();
                        int startCount = start.count$();
                        int startYOffset = MoveTo.VOFF$y;
                        for (int i = 0; i < startCount; i++) {
                            if (i == startYOffset) {
                                start.set$y(15.0F);
                            } else {
                                start.applyDefaults$(i);
                            }
                        }
                        start.complete$();
                        sequence.add(start);

                        LineTo firstLine = new LineTo(true);
                        firstLine.addTriggers$();
                        int firstLineCount = firstLine.count$();
                        // The map turns each LineTo slot number into the case numbers used below.
                        // Slots it does not list fall to default and get LineTo's own value.
                        short[] firstLineMap = GETMAP$javafx$scene$shape$LineTo();
                        for (int i = 0; i < firstLineCount; i++) {
                            switch (firstLineMap[i]) {
                                case 1:
                                    // With absolute set to false, 15 and 15 are offsets from the
                                    // previous point, not canvas coordinates.
                                    firstLine.set$x(15.0F);
                                    break;
                                case 2:
                                    firstLine.set$y(15.0F);
                                    break;
                                case 3:
                                    firstLine.set$absolute(false);
                                    break;
                                default:
                                    firstLine.applyDefaults$(i);
                                    break;
                            }
                        }
                        firstLine.complete$();
                        sequence.add(firstLine);

                        // Only y is given, as -10, so this segment's x offset stays at LineTo's
                        // default.
                        LineTo secondLine = new LineTo(true);
                        secondLine.addTriggers$();
                        int secondLineCount = secondLine.count$();
                        short[] secondLineMap = GETMAP$javafx$scene$shape$LineTo();
                        for (int i = 0; i < secondLineCount; i++) {
                            switch (secondLineMap[i]) {
                                case 2:
                                    secondLine.set$y(-10.0F);
                                    break;
                                case 3:
                                    secondLine.set$absolute(false);
                                    break;
                                default:
                                    secondLine.applyDefaults$(i);
                                    break;
                            }
                        }
                        secondLine.complete$();
                        sequence.add(secondLine);

                        // A relative MoveTo inside the same Path moves the pen by y -10 without
                        // drawing, which starts a new subpath.
                        MoveTo jump = new MoveTo(true);
                        jump.addTriggers$();
                        int jumpCount = jump.count$();
                        // For MoveTo the cases differ from LineTo: case 1 is y and case 2 is
                        // absolute.
                        short[] jumpMap = GETMAP$javafx$scene$shape$MoveTo();
                        for (int i = 0; i < jumpCount; i++) {
                            switch (jumpMap[i]) {
                                case 1:
                                    jump.set$y(-10.0F);
                                    break;
                                case 2:
                                    jump.set$absolute(false);
                                    break;
                                default:
                                    jump.applyDefaults$(i);
                                    break;
                            }
                        }
                        jump.complete$();
                        sequence.add(jump);

                        LineTo thirdLine = new LineTo(true);
                        thirdLine.addTriggers$();
                        int thirdLineCount = thirdLine.count$();
                        short[] thirdLineMap = GETMAP$javafx$scene$shape$LineTo();
                        for (int i = 0; i < thirdLineCount; i++) {
                            switch (thirdLineMap[i]) {
                                case 2:
                                    thirdLine.set$y(-10.0F);
                                    break;
                                case 3:
                                    thirdLine.set$absolute(false);
                                    break;
                                default:
                                    thirdLine.applyDefaults$(i);
                                    break;
                            }
                        }
                        thirdLine.complete$();
                        sequence.add(thirdLine);

                        // The offsets of -15 and 15 mirror the first segment's 15 and 15 in x.
                        LineTo fourthLine = new LineTo(true);
                        fourthLine.addTriggers$();
                        int fourthLineCount = fourthLine.count$();
                        short[] fourthLineMap = GETMAP$javafx$scene$shape$LineTo();
                        for (int i = 0; i < fourthLineCount; i++) {
                            switch (fourthLineMap[i]) {
                                case 1:
                                    fourthLine.set$x(-15.0F);
                                    break;
                                case 2:
                                    fourthLine.set$y(15.0F);
                                    break;
                                case 3:
                                    fourthLine.set$absolute(false);
                                    break;
                                default:
                                    fourthLine.applyDefaults$(i);
                                    break;
                            }
                        }
                        fourthLine.complete$();
                        sequence.add(fourthLine);

                        // The whole six-element sequence replaces elements in one assignment,
                        // after every element has been completed.
                        elements.setAsSequence(sequence);
                    }
                    else {
                        pointPath.applyDefaults$(slot);
                    }
                }
                // complete$ runs only after every Path slot is filled. Storing the result through
                // the setter also sets bit 1 of FXBaseflags.
                pointPath.complete$();
                self.set$brasavio$Arrow$point(pointPath);
                return;
            }
            case -2: {
                // Same build pattern as point, but with a four-element outline.
                Path basePath = new Path(true);
                basePath.addTriggers$();
                int pathCount = basePath.count$();
                int elementsOffset = Path.VOFF$elements;
                for (int slot = 0; slot < pathCount; slot++) {
                    if (slot == elementsOffset) {
                        SequenceVariable elements = basePath.loc$elements();
                        // Capacity 4 matches the MoveTo and three LineTo elements added below.
                        ObjectArraySequence<PathElement> sequence = new ObjectArraySequence(4,
                                TypeInfo.getTypeInfo());

                        MoveTo start = new MoveTo(true);
                        start.addTriggers$();
                        int startCount = start.count$();
                        short[] startMap = GETMAP$javafx$scene$shape$MoveTo();
                        for (int i = 0; i < startCount; i++) {
                            switch (startMap[i]) {
                                // Case 1 sets y to 10 and case 3 sets x to 15. Absolute is not set
                                // here, so this start point keeps MoveTo's default, unlike the
                                // relative segments that follow.
                                case 1:
                                    start.set$y(10.0F);
                                    break;
                                case 3:
                                    start.set$x(15.0F);
                                    break;
                                default:
                                    start.applyDefaults$(i);
                                    break;
                            }
                        }
                        start.complete$();
                        sequence.add(start);

                        LineTo firstLine = new LineTo(true);
                        firstLine.addTriggers$();
                        int firstLineCount = firstLine.count$();
                        short[] firstLineMap = GETMAP$javafx$scene$shape$LineTo();
                        for (int i = 0; i < firstLineCount; i++) {
                            switch (firstLineMap[i]) {
                                case 1:
                                    // Relative x offsets of +45 and then -45 take the outline from
                                    // x 15 to 60 and back to 15, with a +10 y step between them.
                                    firstLine.set$x(45.0F);
                                    break;
                                case 3:
                                    firstLine.set$absolute(false);
                                    break;
                                default:
                                    firstLine.applyDefaults$(i);
                                    break;
                            }
                        }
                        firstLine.complete$();
                        sequence.add(firstLine);

                        LineTo secondLine = new LineTo(true);
                        secondLine.addTriggers$();
                        int secondLineCount = secondLine.count$();
                        short[] secondLineMap = GETMAP$javafx$scene$shape$LineTo();
                        for (int i = 0; i < secondLineCount; i++) {
                            switch (secondLineMap[i]) {
                                case 2:
                                    secondLine.set$y(10.0F);
                                    break;
                                case 3:
                                    secondLine.set$absolute(false);
                                    break;
                                default:
                                    secondLine.applyDefaults$(i);
                                    break;
                            }
                        }
                        secondLine.complete$();
                        sequence.add(secondLine);

                        LineTo thirdLine = new LineTo(true);
                        thirdLine.addTriggers$();
                        int thirdLineCount = thirdLine.count$();
                        short[] thirdLineMap = GETMAP$javafx$scene$shape$LineTo();
                        for (int i = 0; i < thirdLineCount; i++) {
                            switch (thirdLineMap[i]) {
                                case 1:
                                    thirdLine.set$x(-45.0F);
                                    break;
                                case 3:
                                    thirdLine.set$absolute(false);
                                    break;
                                default:
                                    thirdLine.applyDefaults$(i);
                                    break;
                            }
                        }
                        thirdLine.complete$();
                        sequence.add(thirdLine);

                        elements.setAsSequence(sequence);
                    }
                    else {
                        basePath.applyDefaults$(slot);
                    }
                }
                basePath.complete$();
                // Storing through the setter sets bit 2 of FXBaseflags.
                self.set$brasavio$Arrow$base(basePath);
                return;
            }
            case -1: {
                Group group = new Group(true);
                group.addTriggers$();
                int groupCount = group.count$();
                // Only the Group's content slot is filled here; every other Group slot gets its
                // default.
                int contentOffset = Group.VOFF$content;
                for (int slot = 0; slot < groupCount; slot++) {
                    if (slot == contentOffset) {
                        SequenceVariable content = group.loc$content();
                        // Adds point and then base, so base is drawn over point where they
                        // overlap. This reads the two fields as they are now, so the -3 and -2
                        // slots must already be filled or null is added.
                        ObjectArraySequence<Node> sequence = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        sequence.add(get$brasavio$Arrow$point());
                        sequence.add(get$brasavio$Arrow$base());
                        content.setAsSequence(sequence);
                    }
                    else {
                        group.applyDefaults$(slot);
                    }
                }
                group.complete$();
                // Storing through the setter sets bit 4 of FXBaseflags.
                self.set$brasavio$Arrow$nodeGroup(group);
                return;
            }
            default:
                // Slots below this class's three are defaulted by CustomNode.
                super.applyDefaults$(arg$);
                return;
        }
    }
    
    @Override
    public Location loc$ (int arg$) {
        // Uses the same -3, -2, -1 offsets as applyDefaults$ to pick which variable to wrap.
        switch (arg$ - VCNT$) {
            case -3:
                return this.loc$brasavio$Arrow$point();
            case -2:
                return this.loc$brasavio$Arrow$base();
            case -1:
                return this.loc$brasavio$Arrow$nodeGroup();
            default:
                return super.loc$(arg$);
        }
    }
    
    // Maps MoveTo variable slots to cases: 1 = y, 2 = absolute, 3 = x.
    public static short[] GETMAP$javafx$scene$shape$MoveTo () {
        // The offsets are passed in case order, so their positions in the array become the case
        // numbers listed above. The array is built once and then returned from the cache.
        return moveToMap == null ? (moveToMap = FXBase.makeInitMap$(MoveTo.VCNT$(), new int[]{MoveTo.VOFF$y, MoveTo.VOFF$absolute, MoveTo.VOFF$x})) : moveToMap;
    }
    
    // Maps LineTo variable slots to cases: 1 = x, 2 = y, 3 = absolute.
    public static short[] GETMAP$javafx$scene$shape$LineTo () {
        // Same lazy caching as the MoveTo map, but with LineTo's slot count and its x, y and
        // absolute offsets.
        return lineToMap == null ? (lineToMap = FXBase.makeInitMap$(LineTo.VCNT$(), new int[]{LineTo.VOFF$x, LineTo.VOFF$y, LineTo.VOFF$absolute})) : lineToMap;
    }
    
    /**
     * Order matters: triggers are attached first, then every slot is defaulted, then complete$
     * finishes the object. The nested objects above are built by hand in the same order.
     */
    public void initialize$ () {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    
    /**
     * Passing true leaves the object unfilled, so a caller can set chosen slots and then call
     * complete$, the way this class builds its Path and Group children.
     */
    public Arrow (boolean arg$) {
        super(arg$);
    }
    
    /**
     * Passes false and then runs the full initialize$ sequence.
     */
    public Arrow () {
        this(false);
        initialize$();
    }
}
