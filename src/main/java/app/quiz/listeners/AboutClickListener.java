package app.quiz.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.About;

/**
 * 0 back, 1 this app's store page (update or rate), 2 contact by e-mail, 3 privacy policy,
 * 4 open-source licences. The addresses of 2 to 4 are not in the tree: placeholders.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final About about;
    public final int action;

    public AboutClickListener(About about, int action) {
        this.action = action;
        this.about = about;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (action) {
            case 0:
                about.finish();
                return;
            case 1:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + about.getPackageName()));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@example.com"));
                break;
            case 3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/privacy-policy"));
                break;
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/open-source-licences"));
                break;
        }
        try {
            about.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app for the address: nothing opens.
        }
    }
}
