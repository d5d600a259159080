/*
 * Opens version 1 of a SQLite database that holds one recommendation table for each game in the
 * cached game config. The tables are created only when the database file is first made, and
 * onUpgrade does nothing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import java.util.List;

public class RecommendDbHelper extends SQLiteOpenHelper {

    public RecommendDbHelper(Context context) {
        super(context, "recom.db", null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //为每个游戏创建一张推荐表
        String tableName="";
        // Games added to the cache later get no table, because onCreate runs once for each
        // database file.
        List<GameConfigResponse> all = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        for (int i = 0; i < all.size(); i++) {
            tableName = "recommend"+all.get(i).getGameId();
            // Each table has an autoincrement _id plus gameId, postId and currentTime; for
            // example, game id 7 gives the table recommend7.
            sqLiteDatabase.execSQL("CREATE TABLE "+tableName+"(_id INTEGER PRIMARY KEY AUTOINCREMENT,gameId INTEGER,postId VARCHAR,currentTime INTEGER)");
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
