// Stand-in for Room's RoomDatabase.Callback, a field type of database.DatabaseBuilder.
package callback;

public abstract class Callback {
}
