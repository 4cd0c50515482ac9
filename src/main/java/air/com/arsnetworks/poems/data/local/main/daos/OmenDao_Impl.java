/*
 * Reads one randomly chosen omen group from the omen table as a list of Omen rows, through a
 * single suspend call. getOmen binds no arguments and hands its Callable to CoroutinesRoom.execute
 * outside a transaction. Each row's id, text, position and grp become an Omen, and the last three
 * stay null when the column is null. The cursor is closed and the statement released in a finally
 * block once the rows are read.
 */
package air.com.arsnetworks.poems.data.local.main.daos;

import air.com.arsnetworks.poems.data.local.main.entities.Omen;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class OmenDao_Impl implements OmenDao {
  private final RoomDatabase __db;

  public OmenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * An empty omen table makes the inner select return NULL, and grp = NULL matches no row, so the
   * list comes back empty. If the randomly picked row has a null grp, the result is empty as well,
   * for the same reason.
   */
  @Override
  public Object getOmen(Continuation<? super List<Omen>> continuation) {
    // One group is picked at random and all its rows come back in id order.
    final String _sql = "SELECT * FROM omen WHERE grp = (SELECT grp FROM omen ORDER BY RANDOM() LIMIT 1) ORDER BY id";
    // Zero argument slots, since the SQL has no placeholders. RANDOM() is evaluated again on every
    // call, so two calls may return different groups.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Omen>>() {
      @Override
      public List<Omen> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfGrp = CursorUtil.getColumnIndexOrThrow(_cursor, "grp");
          final List<Omen> _result = new ArrayList<Omen>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpGrp;
            if (_cursor.isNull(_cursorIndexOfGrp)) {
              _tmpGrp = null;
            } else {
              _tmpGrp = _cursor.getInt(_cursorIndexOfGrp);
            }
            _result.add(new Omen(_tmpId,_tmpText,_tmpPosition,_tmpGrp));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
