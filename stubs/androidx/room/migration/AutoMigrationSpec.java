// Stand-in for androidx.room.migration.AutoMigrationSpec: marker for auto-migration callbacks.
package androidx.room.migration;

/**
 * Declares no onPostMigrate callback, unlike Room's AutoMigrationSpec.
 */
public interface AutoMigrationSpec {
}
