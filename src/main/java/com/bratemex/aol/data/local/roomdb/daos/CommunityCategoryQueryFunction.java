/*
 * Runs one of three lookups keyed by a single parent id string once a caller supplies the argument
 * to invoke. Kind 0 forwards to DownloadedVideosDao_Impl.findByString and any other kind but 1
 * goes to RenderUnitsProxyWrapper.e, while kind 1 runs its own query on the connection and maps
 * every returned row into a CommunityCategoryEntity. The argument is cast per kind, to
 * SQLiteConnection for kinds 0 and 1 and to lz4 otherwise, so a wrong argument type throws
 * ClassCastException.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity;
import com.zoho.desk.asap.asap_community.localdata.u_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.share.pressentmode.render.wrapper.RenderUnitsProxyWrapper;
import us.zoom.proguard.lz4;

public final class CommunityCategoryQueryFunction implements Function1 {
    public final int kind;
    public final String parentId;

    public CommunityCategoryQueryFunction(String str, int kind) {
        this.kind = kind;
        this.parentId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DownloadedVideosDao_Impl.findByString(this.parentId, (SQLiteConnection) obj);
            case 1:
                String str = this.parentId;
                // Only categories under the given parent that have at least one post come back; a
                // parentId with no such rows yields an empty list.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM DeskCommunityCategory WHERE parentId = ? AND postCount > 0");
                try {
                    // bindText uses 1-based positions, so 1 is the single placeholder in the SQL
                    // above.
                    statement.bindText(1, str);
                    int idIndex = SQLiteStatementUtil.d(statement, "id");
                    int photoUrlIndex = SQLiteStatementUtil.d(statement, "photoUrl");
                    int lockIndex = SQLiteStatementUtil.d(statement, "lock");
                    int nameIndex = SQLiteStatementUtil.d(statement, "name");
                    int descriptionIndex = SQLiteStatementUtil.d(statement, "description");
                    int postCountIndex = SQLiteStatementUtil.d(statement, "postCount");
                    int parentIdIndex = SQLiteStatementUtil.d(statement, "parentId");
                    int categoryIdIndex = SQLiteStatementUtil.d(statement, "categoryId");
                    int commentCountIndex = SQLiteStatementUtil.d(statement, "commentCount");
                    int forumCountIndex = SQLiteStatementUtil.d(statement, "forumCount");
                    int isFollowingIndex = SQLiteStatementUtil.d(statement, "isFollowing");
                    int followerCountIndex = SQLiteStatementUtil.d(statement, "followerCount");
                    int permissionsIndex = SQLiteStatementUtil.d(statement, "permissions");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        CommunityCategoryEntity communityCategoryEntity = new CommunityCategoryEntity();
                        // The table's id column becomes the row id, while categoryId below becomes
                        // the entity id; getLong results are narrowed with (int), so a stored
                        // 4294967301 (2^32 + 5) would read as 5.
                        communityCategoryEntity.setRowId((int) statement.getLong(idIndex));
                        // Text columns are checked with isNull first so a NULL stays null instead
                        // of being read as text.
                        communityCategoryEntity.setPhotoUrl(statement.isNull(photoUrlIndex) ? null : statement.getText(photoUrlIndex));
                        // lock and isFollowing are stored as integers: any nonzero value, such as
                        // 2, reads as true and only 0 reads as false.
                        communityCategoryEntity.setLocked(((int) statement.getLong(lockIndex)) != 0);
                        communityCategoryEntity.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        communityCategoryEntity.setDescription(statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex));
                        communityCategoryEntity.setPostCount((int) statement.getLong(postCountIndex));
                        communityCategoryEntity.setParentCategoryId(statement.isNull(parentIdIndex) ? null : statement.getText(parentIdIndex));
                        communityCategoryEntity.setId(statement.isNull(categoryIdIndex) ? null : statement.getText(categoryIdIndex));
                        communityCategoryEntity.setCommentCount((int) statement.getLong(commentCountIndex));
                        communityCategoryEntity.setSubForumCount((int) statement.getLong(forumCountIndex));
                        communityCategoryEntity.setFollowing(((int) statement.getLong(isFollowingIndex)) != 0);
                        communityCategoryEntity.setFollowersCount((int) statement.getLong(followerCountIndex));
                        // permissions is read as nullable text and passed to u_2.d, whose result
                        // is stored as is.
                        communityCategoryEntity.setPermissions(u_2.d(statement.isNull(permissionsIndex) ? null : statement.getText(permissionsIndex)));
                        arrayList.add(communityCategoryEntity);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement when binding, stepping or mapping
                    // throws, and also after a normal return of the list.
                    statement.close();
                }
            default:
                return RenderUnitsProxyWrapper.e(this.parentId, (lz4) obj);
        }
    }
}
