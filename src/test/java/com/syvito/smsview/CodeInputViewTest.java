/*
 * Checks the code entry view built with a length attribute of 4: fillCode spreads a code over its
 * EditText fields, and joinCode reads them back. Each test attaches the view to an activity before
 * relying on the bindings. Each then idles the main looper for 100 ms, so any work the bindings
 * post has run before the fields are read.
 */
package com.syvito.smsview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.AttributeSet;
import com.cyrobex.app.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The code entry row: its fields come from the length attribute and carry the code both ways. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeInputViewTest {

    @Test
    public void codeIsSpreadOverTheFieldsAndJoinedBack() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.length, "4").build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CodeInputView view = new CodeInputView(activity, attrs);
        // Bindings run once their root is attached to a window.
        activity.setContentView(view);

        // A two-digit code fills the first two fields. The third is then set by hand, so joinCode
        // must read the fields' current text; that gives 127, with the empty fourth field adding
        // nothing.
        CodeInputView.SmsViewBindings.fillCode(view, "12");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.getAllChildren().get(2).setText("7");

        assertEquals(4, view.getAllChildren().size());
        assertEquals("1", view.getFirstChild().getText().toString());
        assertEquals("127", CodeInputView.SmsViewBindings.joinCode(view));
    }

    @Test
    public void aCodeThatArrivesAfterTheFirstBindingShowsInTheFields() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.length, "4").build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CodeInputView view = new CodeInputView(activity, attrs);
        activity.setContentView(view);
        // The looper runs before any code arrives, so fillCode comes after the first binding pass,
        // which is the case this test is about.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        CodeInputView.SmsViewBindings.fillCode(view, "4821");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        StringBuilder shown = new StringBuilder();
        for (android.widget.EditText field : view.getAllChildren()) shown.append(field.getText());
        assertEquals("4821", shown.toString());
    }
}
