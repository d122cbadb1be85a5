package app.db;

/**
 * Empty marker interface for the category table access.
 */
public interface CategoryDao { }
