package schoolplatform;

/**
 * Calls of the class card management (jobs 58-68); the area's own data may go in seed-classcard.json (data().load(…)).
 */
public class ClassCardArea extends Area {
    @Override
    protected void register() {
    }
}
