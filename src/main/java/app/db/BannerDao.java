package app.db;

/**
 * Empty marker interface for the banner table access.
 */
public interface BannerDao {
}
