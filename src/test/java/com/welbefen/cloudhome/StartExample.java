/*
 * Starts the Backend, finds the activity the package manager names as this package's launcher, and
 * builds it through Robolectric with that launch intent. It then prints the activity's title and
 * walks its window's view tree, printing the visible text. The launcher class is loaded by the
 * name in the intent's component, so whichever activity the manifest marks as launcher is the one
 * shown.
 */
package com.welbefen.cloudhome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Backend;

/**
 * README's start command (mvn -q test -Dtest=StartExample): starts the backend stand-in, launches
 * the launcher Activity as the home screen would, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Backend.start();
        // getLaunchIntentForPackage returns null when the package declares no launcher activity,
        // and the next statement would then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the layout is attached
        // and the decor view has children to walk.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launcher: " + launcher.getName() + " - " + screen.getTitle());
        print(screen.getWindow().getDecorView(), "  ");
    }

    /**
     * Walks depth-first. A view that is not VISIBLE returns before the recursion, so its whole
     * subtree is skipped. Every line gets the same indent, so nesting is not shown.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is checked first because it is also a TextView. An edit field prints its hint
        // in brackets and its text even when empty, while other text views print only when their
        // text is non-empty.
        if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText()
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
