package jalviren;

/** Marks a dialog that a touch outside does not close (see BaseDialog.isCanceledOnTouchOutside). */
public interface PersistentDialog {
}
