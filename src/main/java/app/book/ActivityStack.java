/*
 * Holds a single app-wide, mutable list of activities through a public static field.
 */
package app.book;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Shared list of activities.
 */
public final class ActivityStack {
    public static ArrayList<AppCompatActivity> activities = new ArrayList<>();
}
