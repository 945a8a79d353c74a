/*
 * Callbacks that receive the dialog on which a confirm or deny action was selected.
 */
package screen;

public interface DialogListener {

    void popupDialogConfirmActionSelected(Dialog dialog);

    void popupDialogDenyActionSelected(Dialog dialog);
}
