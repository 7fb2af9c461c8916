package brasavio;

import com.sun.javafx.functions.Function0;

class StepValidator implements Function0<Void> {
    final StepsScreen$2 owner;

    StepValidator(StepsScreen$2 owner) {
        this.owner = owner;
    }

    /**
     * Revalidates the step text of the screen reached through owner.this$0.
     */
    public Void invoke() {
        owner.this$0.validateStep();
        return null;
    }
}
