// Stand-in for androidx.room.migration.Migration: a schema step between versions (only named by the code).
package androidx.room.migration;

/**
 * Holds no versions or migrate method, unlike Room's Migration.
 */
public abstract class Migration {
}
