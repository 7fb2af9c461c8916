/*
 * Mouse handler that hides the given ComboBox's drop-down list through its showList setter, which
 * removes the list from the scene.
 */
package brasavio.control;

import com.sun.javafx.functions.Function1;

import javafx.scene.input.MouseEvent;

class ComboBoxHideOnClickCopy implements Function1<Void, MouseEvent> {
    private final ComboBox owner;

    ComboBoxHideOnClickCopy(ComboBox owner) {
        super();
        this.owner = owner;
    }

    @com.sun.javafx.runtime.annotation.Package
    public void lambda(final MouseEvent me) {
        // Skips the setter when the list is already hidden.
        if (owner.get$brasavio$control$ComboBox$showList()) {
            owner.set$brasavio$control$ComboBox$showList(false);
        }
    }

    public Void invoke(final MouseEvent me) {
        lambda(me);
        return null;
    }
}
