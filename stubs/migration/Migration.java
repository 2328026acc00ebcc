// Stand-in for Room's Migration: the start and end versions that database.DatabaseBuilder reads.
package migration;

public abstract class Migration {
    public int startVersion;
    public int endVersion;
}
