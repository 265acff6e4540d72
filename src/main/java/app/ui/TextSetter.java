/*
 * Sets a loading dialog's percent text to a fixed string, wrapped as a Runnable so it can be
 * handed over to run later.
 */
package app.ui;

public final class TextSetter implements Runnable {
    public final LoadingDialog owner;
    public final String text;

    public TextSetter(LoadingDialog dialog, String charSequence) {
        this.owner = dialog;
        this.text = charSequence;
    }

    @Override
    public final void run() {
        owner.percentView.setText(text);
    }
}
