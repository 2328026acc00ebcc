// Stand-in for Room's RoomDatabase.MigrationContainer: migrations by start version, then by end
// version, filled by database.DatabaseBuilder.
package database;

import java.util.HashMap;

public final class MigrationContainer {
    public HashMap migrationMap;

    /**
     * migrationMap is left null here, while Room's container starts with an empty map.
     */
    public MigrationContainer(int kind) {
    }
}
