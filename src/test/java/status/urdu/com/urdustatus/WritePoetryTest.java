/*
 * One test follows the home screen's write-poetry button into the img editor. The editor must open
 * with its write dialog already showing, and OK must put the typed text on the image. Taps on the
 * picture must step through the backgrounds in order. The copy button must open a chooser whose
 * first initial intent names Activitycom.CopyImageActivity. Built by hand, that activity must copy
 * the image to the clipboard with the label "Image" and finish at once.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's write-poetry button: its editor, the write dialog, the backgrounds and the copy entry. */
public class WritePoetryTest extends ScreenTestBase {
    @Test
    public void writePoetryOpensTheEditorWithItsDialogAndTheCopyEntryCopiesTheImage() {
        // The home screen is started with an empty intent, so nothing depends on its extras.
        MainActivity home = start(MainActivity.class, new Intent());
        home.findViewById(R.id.btn_write_poetry).performClick();
        Intent intent = next(home);
        assertEquals(img.class.getName(), intent.getComponent().getClassName());
        img editor = start(img.class, intent);

        // The dialog is shown when the editor starts, without any button being pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.text_dialog)).setText("typed");
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals("typed", ((TextView) editor.findViewById(R.id.textViewPoetry)).getText().toString());

        ImageView picture = editor.findViewById(R.id.editImage);
        picture.performClick();
        // The first tap gives bg_post1 and the second bg_post2.
        assertEquals(R.drawable.bg_post1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        picture.performClick();
        assertEquals(R.drawable.bg_post2, shadowOf(picture.getDrawable()).getCreatedFromResId());

        editor.findViewById(R.id.btnCopy).performClick();
        // The copy entry is element 0 of the chooser's EXTRA_INITIAL_INTENTS.
        Intent copy = (Intent) next(editor).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(Activitycom.CopyImageActivity.class.getName(), copy.getComponent().getClassName());
        // Robolectric does not run the chooser, so the copy activity is built from that intent
        // directly and must finish during setup.
        assertTrue(Robolectric.buildActivity(Activitycom.CopyImageActivity.class, copy).setup().get().isFinishing());
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Image", clipboard.getPrimaryClip().getDescription().getLabel().toString());
    }
}
