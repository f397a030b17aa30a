/*
 * Holds a titled group of exercise names and the group's position.
 */
package app.model;

import java.util.List;

public class ExerciseGroup {

    private int position;
    private String title;

    private List<String> exercises;

    public ExerciseGroup(int position, String title, List<String> exercises) {
        this.position = position;
        this.title = title;
        // The list is stored as given, so getExercises hands back that same list and changes made
        // through either reference show up in both.
        this.exercises = exercises;
    }

    public List<String> getExercises() {
        return exercises;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
