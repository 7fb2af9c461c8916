package brasavio;

import com.sun.javafx.functions.Function0;

class StepValidator implements Function0<Void> {
    final StepsScreen owner;

    StepValidator(StepsScreen owner) {
        this.owner = owner;
    }

    /**
     * Revalidates the step text of the owner screen.
     */
    public Void invoke() {
        owner.validateStep();
        return null;
    }
}
