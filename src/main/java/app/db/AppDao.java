package app.db;

/**
 * Empty marker interface; the generated implementation adds the statement fields.
 */
public interface AppDao {
}
