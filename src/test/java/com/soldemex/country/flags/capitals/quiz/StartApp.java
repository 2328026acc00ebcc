/*
 * A main method that runs this class's own test through JUnitCore, so MainActivity can be launched
 * under Robolectric outside the build's test run. The show test drives the activity through its
 * setup lifecycle and prints a tree of the visible views that have text or can be tapped. The
 * process exits with 0 on success and 1 on failure.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host: launches the manifest's launcher activity (MainActivity) under Robolectric with the
 * project's resources and prints what its screen shows. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        // JUnitCore.runClasses adds no text listener, so failures would go unseen unless their
        // traces are printed here.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        // setup() runs the activity's lifecycle through create, start and resume and makes it
        // visible before the screen is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + main.getClass().getSimpleName() + ": " + main.getTitle());
        print(main.getWindow().getDecorView(), "");
    }

    private static void print(View v, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName cannot resolve View.NO_ID, so views without an id get no name
        // instead.
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Only views with text or a click listener are printed, but children are still walked, so
        // indentation follows the full view depth.
        if (!text.isEmpty() || v.isClickable()) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text + (v.isClickable() ? " [tap]" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
