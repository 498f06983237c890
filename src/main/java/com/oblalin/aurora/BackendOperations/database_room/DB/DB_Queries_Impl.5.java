package com.oblalin.aurora.BackendOperations.database_room.DB;

import android.database.Cursor;

import androidx.room.b0;
import androidx.room.i0.b_2;
import androidx.room.i0.c_2;
import androidx.room.w;
import com.oblalin.aurora.BackendOperations.database_room.Tables.Converters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CoverImageDataConverter;
import com.oblalin.aurora.BackendOperations.database_room.Tables.People;
import com.oblalin.aurora.BackendOperations.database_room.Tables.PeopleTabModel;

import java.util.ArrayList;
import java.util.List;

public final class DB_Queries_Impl implements DB_Queries {
  private final Converters __converters = new Converters();
  private final CoverImageDataConverter __coverImageDataConverter = new CoverImageDataConverter();
  private final w __db;

  @Override public List<People> getPeopleForPeopleTabOfflineSegment(String segmentId, String name,
      int limit, int offset) {
    // The SQL binds name to placeholder 1 and segmentId to placeholder 2, the reverse of the
    // parameter order. Any binding below must follow the placeholder order in this string, not the
    // order of the method arguments.
    final String _sql = "SELECT * FROM People where name like ? & segmentId like ? ORDER BY name Asc LIMIT ? OFFSET ? ";
    final int _totalArgCount = 4;
    final b0 _statement = b0.c(_sql, _totalArgCount);
    int _argIndex = 1;
    // Placeholder 1 is the name pattern. LIKE matches the bound text exactly, apart from case for
    // ASCII letters. A caller who wants a partial match has to include the % or _ wildcards in the
    // string itself.
    if (name == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, name);
    }
    // Placeholder 2 is the segment pattern. It follows the same wildcard rule as the name.
    _argIndex = 2;
    if (segmentId == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, segmentId);
    }
    // LIMIT and OFFSET act on the rows after they are sorted by name. For example, limit 20 with
    // offset 40 returns the 41st to 60th names. Because the sort is by name, consecutive pages
    // stay in step only while the table does not change between calls.
    _argIndex = 3;
    _statement.D0(_argIndex, limit);
    _argIndex = 4;
    _statement.D0(_argIndex, offset);
    // This check runs before the query so the read does not happen inside a suspending transaction
    // on this thread.
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed in the finally block below. Every step after this line sits inside
    // the try so that a failure while mapping still releases the cursor.
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, not once per row. The string
      // "postion" must match the stored column name exactly, spelling included.
      final int _cursorIndexOfPostion = b_2.b(_cursor, "postion");
      final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
      final int _cursorIndexOfStreet = b_2.b(_cursor, "street");
      final int _cursorIndexOfState = b_2.b(_cursor, "state");
      final int _cursorIndexOfSmallPhotoUrl = b_2.b(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfSfUserId = b_2.b(_cursor, "sfUserId");
      final int _cursorIndexOfPhoneExtension = b_2.b(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
      final int _cursorIndexOfPeopleId = b_2.b(_cursor, "peopleId");
      final int _cursorIndexOfName = b_2.b(_cursor, "name");
      final int _cursorIndexOfMobile = b_2.b(_cursor, "mobile");
      final int _cursorIndexOfMediumPhotoUrl = b_2.b(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfLocation = b_2.b(_cursor, "location");
      final int _cursorIndexOfIsFollowing = b_2.b(_cursor, "isFollowing");
      final int _cursorIndexOfUnlistedManager = b_2.b(_cursor, "isUnlistedManager");
      final int _cursorIndexOfAppManager = b_2.b(_cursor, "isAppManager");
      final int _cursorIndexOfSysAdmin = b_2.b(_cursor, "isSysAdmin");
      final int _cursorIndexOfIsFavorited = b_2.b(_cursor, "isFavorited");
      final int _cursorIndexOfIsDeleted = b_2.b(_cursor, "isDeleted");
      final int _cursorIndexOfIsActivated = b_2.b(_cursor, "isActivated");
      final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
      final int _cursorIndexOfDepartment = b_2.b(_cursor, "department");
      final int _cursorIndexOfCountry = b_2.b(_cursor, "country");
      final int _cursorIndexOfCity = b_2.b(_cursor, "city");
      final int _cursorIndexOfCanFollow = b_2.b(_cursor, "canFollow");
      final int _cursorIndexOfCanFavorite = b_2.b(_cursor, "canFavorite");
      final int _cursorIndexOfAbout = b_2.b(_cursor, "about");
      final int _cursorIndexOfUserType = b_2.b(_cursor, "userType");
      final int _cursorIndexOfShowInSimpplr = b_2.b(_cursor, "showInSimpplr");
      final int _cursorIndexOfSegmentId = b_2.b(_cursor, "segmentId");
      final int _cursorIndexOfVideoCallUsername = b_2.b(_cursor, "videoCallUsername");
      final int _cursorIndexOfVideoCallProvider = b_2.b(_cursor, "videoCallProvider");
      final int _cursorIndexOfCoverImageFile = b_2.b(_cursor, "coverImageFile");
      // The list is pre-sized to the row count. When nothing matches, the loop never runs and the
      // method returns an empty list, never null.
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final People _item;
        final int _tmpPostion;
        // The position is read before the People object is created. The order makes no difference
        // to the result, because it is only stored through the setter afterwards.
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item = new People();
        _item.setPostion(_tmpPostion);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpSmallPhotoUrl;
        _tmpSmallPhotoUrl = _cursor.getString(_cursorIndexOfSmallPhotoUrl);
        _item.setSmallPhotoUrl(_tmpSmallPhotoUrl);
        final String _tmpSfUserId;
        _tmpSfUserId = _cursor.getString(_cursorIndexOfSfUserId);
        _item.setSfUserId(_tmpSfUserId);
        final String _tmpPhoneExtension;
        _tmpPhoneExtension = _cursor.getString(_cursorIndexOfPhoneExtension);
        _item.setPhoneExtension(_tmpPhoneExtension);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpPeopleId;
        _tmpPeopleId = _cursor.getString(_cursorIndexOfPeopleId);
        _item.setPeopleId(_tmpPeopleId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpMediumPhotoUrl;
        _tmpMediumPhotoUrl = _cursor.getString(_cursorIndexOfMediumPhotoUrl);
        _item.setMediumPhotoUrl(_tmpMediumPhotoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final boolean _tmpIsFollowing;
        // Flags in People are stored as integers, and any non-zero value counts as true. These
        // reads do not check for NULL. In an Android SQLite cursor, getInt on a NULL column gives
        // 0, so a missing flag becomes false. This differs from PeopleTabModel, which keeps a
        // separate null state.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpUnlistedManager;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlistedManager);
        _tmpUnlistedManager = _tmp_1 != 0;
        _item.setUnlistedManager(_tmpUnlistedManager);
        final boolean _tmpAppManager;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAppManager);
        _tmpAppManager = _tmp_2 != 0;
        _item.setAppManager(_tmpAppManager);
        final boolean _tmpSysAdmin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSysAdmin);
        _tmpSysAdmin = _tmp_3 != 0;
        _item.setSysAdmin(_tmpSysAdmin);
        final boolean _tmpIsFavorited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
        _tmpIsFavorited = _tmp_4 != 0;
        _item.setIsFavorited(_tmpIsFavorited);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _item.setIsDeleted(_tmpIsDeleted);
        final boolean _tmpIsActivated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActivated);
        _tmpIsActivated = _tmp_6 != 0;
        _item.setIsActivated(_tmpIsActivated);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final boolean _tmpCanFollow;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFollow);
        _tmpCanFollow = _tmp_7 != 0;
        _item.setCanFollow(_tmpCanFollow);
        final boolean _tmpCanFavorite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _tmpCanFavorite = _tmp_8 != 0;
        _item.setCanFavorite(_tmpCanFavorite);
        final String _tmpAbout;
        _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpShowInSimpplr;
        _tmpShowInSimpplr = _cursor.getString(_cursorIndexOfShowInSimpplr);
        _item.setShowInSimpplr(_tmpShowInSimpplr);
        final String _tmpSegmentId;
        _tmpSegmentId = _cursor.getString(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final String _tmpVideoCallUsername;
        _tmpVideoCallUsername = _cursor.getString(_cursorIndexOfVideoCallUsername);
        _item.setVideoCallUsername(_tmpVideoCallUsername);
        final String _tmpVideoCallProvider;
        _tmpVideoCallProvider = _cursor.getString(_cursorIndexOfVideoCallProvider);
        _item.setVideoCallProvider(_tmpVideoCallProvider);
        // The cover image column is stored as text and turned back into an object by the cover
        // image converter. Whatever that converter returns for a null string is what the item
        // receives.
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfCoverImageFile);
        _item.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement is released after it. Both run whether the
      // method returns normally or throws.
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public List<PeopleTabModel> getPeopleRecentSearch() {
    // SQLite places NULL values first in ascending order, which means they come last with Desc.
    // Entries without a date therefore end up at the bottom of the list.
    final String _sql = "SELECT * FROM PeopleTabModel ORDER BY date Desc";
    // There are no placeholders, so nothing is bound before the query runs.
    final int _totalArgCount = 0;
    final b0 _statement = b0.c(_sql, _totalArgCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = b_2.b(_cursor, "date");
      final int _cursorIndexOfItemType = b_2.b(_cursor, "itemType");
      final int _cursorIndexOfPeopleCount = b_2.b(_cursor, "peopleCount");
      final int _cursorIndexOfIsComingFromSearch = b_2.b(_cursor, "isComingFromSearch");
      final int _cursorIndexOfVideoCallProvider = b_2.b(_cursor, "videoCallProvider");
      final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
      final int _cursorIndexOfSfUserId = b_2.b(_cursor, "sfUserId");
      final int _cursorIndexOfPeopleId = b_2.b(_cursor, "peopleId");
      final int _cursorIndexOfNickname = b_2.b(_cursor, "nickname");
      final int _cursorIndexOfName = b_2.b(_cursor, "name");
      final int _cursorIndexOfLocation = b_2.b(_cursor, "location");
      final int _cursorIndexOfIsFollowing = b_2.b(_cursor, "isFollowing");
      final int _cursorIndexOfIsFavorited = b_2.b(_cursor, "isFavorited");
      final int _cursorIndexOfIsActive = b_2.b(_cursor, "isActive");
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfHireDate = b_2.b(_cursor, "hireDate");
      final int _cursorIndexOfHasConnectedSharePointAccount = b_2.b(_cursor, "hasConnectedSharePointAccount");
      final int _cursorIndexOfHasConnectedOneDriveAccount = b_2.b(_cursor, "hasConnectedOneDriveAccount");
      final int _cursorIndexOfHasConnectedGoogleDriveAccount = b_2.b(_cursor, "hasConnectedGoogleDriveAccount");
      final int _cursorIndexOfHasConnectedDropboxAccount = b_2.b(_cursor, "hasConnectedDropboxAccount");
      final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
      final int _cursorIndexOfCountry = b_2.b(_cursor, "country");
      final int _cursorIndexOfCanFollow = b_2.b(_cursor, "canFollow");
      final int _cursorIndexOfBirthday = b_2.b(_cursor, "birthday");
      final int _cursorIndexOfDivision = b_2.b(_cursor, "division");
      final int _cursorIndexOfCompanyName = b_2.b(_cursor, "companyName");
      final int _cursorIndexOfAbout = b_2.b(_cursor, "about");
      final int _cursorIndexOfVideoCallUsername = b_2.b(_cursor, "videoCallUsername");
      final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
      final int _cursorIndexOfState = b_2.b(_cursor, "state");
      final int _cursorIndexOfPhoneExtension = b_2.b(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
      final int _cursorIndexOfMobile = b_2.b(_cursor, "mobile");
      final int _cursorIndexOfCity = b_2.b(_cursor, "city");
      final int _cursorIndexOfDepartment = b_2.b(_cursor, "department");
      final int _cursorIndexOfMediumPhotoUrl = b_2.b(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfSmallPhotoUrl = b_2.b(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfImg = b_2.b(_cursor, "img");
      // An empty table yields an empty list, not null.
      final List<PeopleTabModel> _result = new ArrayList<PeopleTabModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PeopleTabModel _item;
        _item = new PeopleTabModel();
        // The date is read as a boxed Long so that a NULL column reaches the timestamp converter
        // as null instead of 0. Reading it with getLong alone would turn a missing date into
        // timestamp 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__converters.fromTimestamp(_tmp));
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        // peopleCount is read without a null check, so a NULL column gives 0.
        final int _tmpPeopleCount;
        _tmpPeopleCount = _cursor.getInt(_cursorIndexOfPeopleCount);
        _item.setPeopleCount(_tmpPeopleCount);
        // isComingFromSearch is a plain boolean here. A NULL column therefore reads as false,
        // unlike the nullable flags further down.
        final boolean _tmpIsComingFromSearch;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsComingFromSearch);
        _tmpIsComingFromSearch = _tmp_2 != 0;
        _item.setComingFromSearch(_tmpIsComingFromSearch);
        final String _tmpVideoCallProvider;
        _tmpVideoCallProvider = _cursor.getString(_cursorIndexOfVideoCallProvider);
        _item.setVideoCallProvider(_tmpVideoCallProvider);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpSfUserId;
        _tmpSfUserId = _cursor.getString(_cursorIndexOfSfUserId);
        _item.setSfUserId(_tmpSfUserId);
        final String _tmpPeopleId;
        _tmpPeopleId = _cursor.getString(_cursorIndexOfPeopleId);
        _item.setPeopleId(_tmpPeopleId);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        // From here on, the flags are three-state. NULL stays null, 0 becomes false, and any other
        // integer becomes true. The isNull check must come before getInt, because getInt alone
        // cannot tell NULL apart from 0.
        final Boolean _tmpIsFollowing;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsFollowing)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollowing);
        }
        _tmpIsFollowing = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setFollowing(_tmpIsFollowing);
        final Boolean _tmpIsFavorited;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsFavorited)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
        }
        _tmpIsFavorited = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.setFavorited(_tmpIsFavorited);
        final Boolean _tmpIsActive;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHireDate;
        _tmpHireDate = _cursor.getString(_cursorIndexOfHireDate);
        _item.setHireDate(_tmpHireDate);
        // The connected-account flags use the same three-state mapping. A null result means the
        // value is unknown, not false.
        final Boolean _tmpHasConnectedSharePointAccount;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHasConnectedSharePointAccount)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasConnectedSharePointAccount);
        }
        _tmpHasConnectedSharePointAccount = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setHasConnectedSharePointAccount(_tmpHasConnectedSharePointAccount);
        final Boolean _tmpHasConnectedOneDriveAccount;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHasConnectedOneDriveAccount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasConnectedOneDriveAccount);
        }
        _tmpHasConnectedOneDriveAccount = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setHasConnectedOneDriveAccount(_tmpHasConnectedOneDriveAccount);
        final Boolean _tmpHasConnectedGoogleDriveAccount;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHasConnectedGoogleDriveAccount)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasConnectedGoogleDriveAccount);
        }
        _tmpHasConnectedGoogleDriveAccount = _tmp_8 == null ? null : _tmp_8 != 0;
        _item.setHasConnectedGoogleDriveAccount(_tmpHasConnectedGoogleDriveAccount);
        final Boolean _tmpHasConnectedDropboxAccount;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHasConnectedDropboxAccount)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasConnectedDropboxAccount);
        }
        _tmpHasConnectedDropboxAccount = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setHasConnectedDropboxAccount(_tmpHasConnectedDropboxAccount);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        // canFollow is nullable in this model, although People stores it as a plain boolean.
        final Boolean _tmpCanFollow;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCanFollow)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCanFollow);
        }
        _tmpCanFollow = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setCanFollow(_tmpCanFollow);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        _item.setDivision(_tmpDivision);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpAbout;
        _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpVideoCallUsername;
        _tmpVideoCallUsername = _cursor.getString(_cursorIndexOfVideoCallUsername);
        _item.setVideoCallUsername(_tmpVideoCallUsername);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpPhoneExtension;
        _tmpPhoneExtension = _cursor.getString(_cursorIndexOfPhoneExtension);
        _item.setPhoneExtension(_tmpPhoneExtension);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpMediumPhotoUrl;
        _tmpMediumPhotoUrl = _cursor.getString(_cursorIndexOfMediumPhotoUrl);
        _item.setMediumPhotoUrl(_tmpMediumPhotoUrl);
        final String _tmpSmallPhotoUrl;
        _tmpSmallPhotoUrl = _cursor.getString(_cursorIndexOfSmallPhotoUrl);
        _item.setSmallPhotoUrl(_tmpSmallPhotoUrl);
        final String _tmpImg;
        // img is copied as raw text with no conversion.
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.setImg(_tmpImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor has been closed, on every exit path.
      _statement.h();
    }
  }

  @Override
  public List<People> getPeopleSearchOffline(String searchText) {
    // A row is kept only if isDeleted is 0, isActivated is 1 and userType is exactly 'Standard'.
    // In SQL, a NULL showInSimpplr makes the != test unknown, so such rows are dropped too, not
    // just the ones set to 'No'.
    final String _sql = "SELECT * FROM People WHERE name LIKE ? and isDeleted=0 and showInSimpplr!='No' and isActivated=1 and userType='Standard'";
    final int _totalArgCount = 1;
    final b0 _statement = b0.c(_sql, _totalArgCount);
    // This is the only placeholder. The caller must put any % wildcards into searchText, because
    // the text is matched as given.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    // Closing this cursor is left to the finally block. All mapping steps stay inside the try that
    // follows it.
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // The column names here must match the People table, including the "postion" spelling. The
      // mapping below repeats the one in the segment query, field for field.
      final int _cursorIndexOfPostion = b_2.b(_cursor, "postion");
      final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
      final int _cursorIndexOfStreet = b_2.b(_cursor, "street");
      final int _cursorIndexOfState = b_2.b(_cursor, "state");
      final int _cursorIndexOfSmallPhotoUrl = b_2.b(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfSfUserId = b_2.b(_cursor, "sfUserId");
      final int _cursorIndexOfPhoneExtension = b_2.b(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
      final int _cursorIndexOfPeopleId = b_2.b(_cursor, "peopleId");
      final int _cursorIndexOfName = b_2.b(_cursor, "name");
      final int _cursorIndexOfMobile = b_2.b(_cursor, "mobile");
      final int _cursorIndexOfMediumPhotoUrl = b_2.b(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfLocation = b_2.b(_cursor, "location");
      final int _cursorIndexOfIsFollowing = b_2.b(_cursor, "isFollowing");
      final int _cursorIndexOfUnlistedManager = b_2.b(_cursor, "isUnlistedManager");
      final int _cursorIndexOfAppManager = b_2.b(_cursor, "isAppManager");
      final int _cursorIndexOfSysAdmin = b_2.b(_cursor, "isSysAdmin");
      final int _cursorIndexOfIsFavorited = b_2.b(_cursor, "isFavorited");
      final int _cursorIndexOfIsDeleted = b_2.b(_cursor, "isDeleted");
      final int _cursorIndexOfIsActivated = b_2.b(_cursor, "isActivated");
      final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
      final int _cursorIndexOfDepartment = b_2.b(_cursor, "department");
      final int _cursorIndexOfCountry = b_2.b(_cursor, "country");
      final int _cursorIndexOfCity = b_2.b(_cursor, "city");
      final int _cursorIndexOfCanFollow = b_2.b(_cursor, "canFollow");
      final int _cursorIndexOfCanFavorite = b_2.b(_cursor, "canFavorite");
      final int _cursorIndexOfAbout = b_2.b(_cursor, "about");
      final int _cursorIndexOfUserType = b_2.b(_cursor, "userType");
      final int _cursorIndexOfShowInSimpplr = b_2.b(_cursor, "showInSimpplr");
      final int _cursorIndexOfSegmentId = b_2.b(_cursor, "segmentId");
      final int _cursorIndexOfVideoCallUsername = b_2.b(_cursor, "videoCallUsername");
      final int _cursorIndexOfVideoCallProvider = b_2.b(_cursor, "videoCallProvider");
      final int _cursorIndexOfCoverImageFile = b_2.b(_cursor, "coverImageFile");
      // The result is never null. When nothing matches the filters, it is an empty list.
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final People _item;
        final int _tmpPostion;
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item = new People();
        _item.setPostion(_tmpPostion);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpSmallPhotoUrl;
        _tmpSmallPhotoUrl = _cursor.getString(_cursorIndexOfSmallPhotoUrl);
        _item.setSmallPhotoUrl(_tmpSmallPhotoUrl);
        final String _tmpSfUserId;
        _tmpSfUserId = _cursor.getString(_cursorIndexOfSfUserId);
        _item.setSfUserId(_tmpSfUserId);
        final String _tmpPhoneExtension;
        _tmpPhoneExtension = _cursor.getString(_cursorIndexOfPhoneExtension);
        _item.setPhoneExtension(_tmpPhoneExtension);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpPeopleId;
        _tmpPeopleId = _cursor.getString(_cursorIndexOfPeopleId);
        _item.setPeopleId(_tmpPeopleId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpMediumPhotoUrl;
        _tmpMediumPhotoUrl = _cursor.getString(_cursorIndexOfMediumPhotoUrl);
        _item.setMediumPhotoUrl(_tmpMediumPhotoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        // These flags are plain booleans. NULL columns read as 0 and therefore become false, just
        // as in the segment query.
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpUnlistedManager;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlistedManager);
        _tmpUnlistedManager = _tmp_1 != 0;
        _item.setUnlistedManager(_tmpUnlistedManager);
        final boolean _tmpAppManager;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAppManager);
        _tmpAppManager = _tmp_2 != 0;
        _item.setAppManager(_tmpAppManager);
        final boolean _tmpSysAdmin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSysAdmin);
        _tmpSysAdmin = _tmp_3 != 0;
        _item.setSysAdmin(_tmpSysAdmin);
        final boolean _tmpIsFavorited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
        _tmpIsFavorited = _tmp_4 != 0;
        _item.setIsFavorited(_tmpIsFavorited);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _item.setIsDeleted(_tmpIsDeleted);
        final boolean _tmpIsActivated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActivated);
        _tmpIsActivated = _tmp_6 != 0;
        _item.setIsActivated(_tmpIsActivated);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final boolean _tmpCanFollow;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFollow);
        _tmpCanFollow = _tmp_7 != 0;
        _item.setCanFollow(_tmpCanFollow);
        final boolean _tmpCanFavorite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _tmpCanFavorite = _tmp_8 != 0;
        _item.setCanFavorite(_tmpCanFavorite);
        final String _tmpAbout;
        _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpShowInSimpplr;
        _tmpShowInSimpplr = _cursor.getString(_cursorIndexOfShowInSimpplr);
        _item.setShowInSimpplr(_tmpShowInSimpplr);
        final String _tmpSegmentId;
        _tmpSegmentId = _cursor.getString(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final String _tmpVideoCallUsername;
        _tmpVideoCallUsername = _cursor.getString(_cursorIndexOfVideoCallUsername);
        _item.setVideoCallUsername(_tmpVideoCallUsername);
        final String _tmpVideoCallProvider;
        _tmpVideoCallProvider = _cursor.getString(_cursorIndexOfVideoCallProvider);
        _item.setVideoCallProvider(_tmpVideoCallProvider);
        // The cover image text goes through the same converter used by the segment query, so both
        // queries produce the same object type.
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfCoverImageFile);
        _item.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. This runs even if a conversion
      // above throws.
      _cursor.close();
      _statement.h();
    }
  }
}
