/*
 * Maps journey summaries to and from rows of a SQLite table named journey, and creates and
 * upgrades that table's schema. createTable builds the current schema for a new database, while
 * upgradeSchema brings an older one forward through small ALTER TABLE helpers that log failures
 * instead of stopping. Writes turn a JourneySummary into ContentValues through one of three
 * mappers, chosen by who owns the data: a full insert, a server update, or a local update. Reads
 * query with the shared column list or the sortable projection and pass the cursor to
 * readJourneys, which rebuilds JourneySummary objects. Every method works on a database handle
 * passed in, and the class keeps only constants.
 */
package com.melvovik.core.data.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.drarorio.api.v3.definition.data.BasicLatLon;
import com.drarorio.api.v3.definition.data.BoundingBox;
import com.drarorio.api.v3.definition.data.JourneyTag;
import com.drarorio.api.v3.definition.data.LocationInfo;
import com.drarorio.api.v3.definition.services.JourneySummary;
import com.bridaren.copy.JourneySummaryCopier;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import diagnostics.LogFacade;
import db.DbUtils;
import logging.Logger2;
import platform.Clock;

/**
 * SQLite table to store journeys.
 */
public class JourneyTable {

	/* - - - - - CONSTANTS - - - - - */
	private static final String[] columns = {
			"id", "date", "distance", "duration", "score", "synced", "localDate", "localDistance", "localDuration", "minDistanceTravelled", "minSpeedReached", "valid",
			"userTagged", "journeyTypeTag", "userNamed", "journeyName", "timeOnCall", "autoJourneyTypeTag", "deviceId", "driverId", "vehicleId", "tagLocked", "skeletal",
			"journeyTrialState", "syncForced", "boundingBoxNELat", "boundingBoxNELon", "boundingBoxSWLat", "boundingBoxSWLon", "startLat", "startLon", "endLat",
			"endLon", "voided", "tagHistoryCount", "tagLockedDate"
	};
	/**
	 * The default fills journeyTypeTag for rows that already exist when the column is added,
	 * because SQLite needs a non-null default to add a NOT NULL column with ALTER TABLE.
	 */
	private static final String addJourneyTypeTagSql = "ALTER TABLE journey ADD journeyTypeTag INT NOT NULL DEFAULT "+JourneyTag.CAR.getValue()+";";
	/**
	 * Chooses which id column a target query filters on; POLICY has an empty field, so
	 * buildTargetSelection and buildTargetArgs add no target condition for it and it matches the
	 * same rows as a null target.
	 */
	public enum JourneyTarget {
		POLICY(""),
		DRIVER("driverId"),
		VEHICLE("vehicleId");
		String targetField; //field in db journey table
		JourneyTarget(String field){
			this.targetField = field;
		}
	}
	/**
	 * Each constant's field name goes verbatim into ORDER BY through buildSortClause, so it must
	 * name a real column of the journey table.
	 */
	public enum SortOrder {
		BY_DATE("date"),
		BY_DURATION("duration"),
		BY_DISTANCE("distance");
		String sortField;
		SortOrder(String field){
			this.sortField = field;
		}
	}
	/* - - - - - UPGRADE - - - - - */
	
	private static void addAutoJourneyTypeTagColumn(SQLiteDatabase db){
		// Each add helper catches every exception and only logs it, so a column that already
		// exists, or any other ALTER failure, does not stop upgradeSchema from running its later
		// steps.
		try{
			String sql = "ALTER TABLE journey ADD autoJourneyTypeTag INT;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}
	
	private static void addValidAndUserTaggedColumns(SQLiteDatabase db){
		// The three statements share one try, so if the first ALTER fails, for example because
		// valid already exists, userTagged and journeyTypeTag are not attempted in this call.
		try{
			String sql = "ALTER TABLE journey ADD valid INT NOT NULL DEFAULT 1;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD userTagged INT NOT NULL DEFAULT 0;";
			db.execSQL(sql);
			sql = addJourneyTypeTagSql;
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}

	private static void addVoidedColumn(SQLiteDatabase db){
		try{
			// Existing rows get voided = 0, so they stay visible to the unscored queries, which
			// exclude voided = 1.
			String sql = "ALTER TABLE journey ADD voided INT NOT NULL DEFAULT 0;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}

	private static void addTagHistoryCountColumn(SQLiteDatabase db){
		try{
			// SQLite accepts the SMALLINT UNSIGNED type name and gives the column integer
			// affinity; existing rows start at 0.
			String sql = "ALTER TABLE journey ADD tagHistoryCount SMALLINT UNSIGNED NOT NULL DEFAULT 0;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}

	private static void addTagLockedDateColumn(SQLiteDatabase db){
		try{
			// tagLockedDate has no default, so existing rows get NULL, which readJourneys turns
			// into a null Date.
			String sql = "ALTER TABLE journey ADD tagLockedDate DATETIME;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}

	private static void addMinSpeedReachedColumn(SQLiteDatabase db){
		try{
			// Existing rows get minSpeedReached = 1, so journeys stored before this column existed
			// are not returned by getJourneysPendingMinimums on account of speed.
			String sql = "ALTER TABLE journey ADD minSpeedReached INT NOT NULL DEFAULT 1;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}

	private static void addSkeletalColumn(SQLiteDatabase db){
		try{
			String sql = "ALTER TABLE journey ADD skeletal INT NOT NULL DEFAULT 0;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}

	private static void addLocationColumns(SQLiteDatabase db){
		try {
			Logger2.i("JourneyTable", "H - Adding Bounding box to Journey Table");

			// The four coordinate columns are nullable with a NULL default; as in the other
			// multi-column helpers, a failure on one statement skips the ones after it.
			String sql = "ALTER TABLE journey ADD startLat REAL DEFAULT NULL;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD startLon REAL DEFAULT NULL;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD endLat REAL DEFAULT NULL;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD endLon REAL DEFAULT NULL;";
			db.execSQL(sql);

		} catch (Exception e) {
			Logger2.failure("JourneyTable", "H - Error while adding bounding box", e);
			LogFacade.logException(e);
		}
	}

	private static void addSyncForcedColumn(SQLiteDatabase db){
		try{
			String sql = "ALTER TABLE journey ADD syncForced INT NOT NULL DEFAULT 0 ;";
			db.execSQL(sql);
		}catch(Exception e){
			// Unlike the other helpers, this one does not report the exception; it logs a plain
			// message that the column is already there.
			Logger2.i("JourneyTable", "sf col already present");
		}
	}
	
	private static void addTagLockedColumn(SQLiteDatabase db){
		try{
			String sql = "ALTER TABLE journey ADD tagLocked INT NOT NULL DEFAULT 0;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}
	
	private static void addTimeOnCallColumn(SQLiteDatabase db){
		try{
			String sql = "ALTER TABLE journey ADD timeOnCall INT;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}
	
	private static void addUserNamedColumns(SQLiteDatabase db){
		try{
			// Existing rows get userNamed = 0 and a NULL journeyName; both statements share one
			// try, so a failure on userNamed skips journeyName.
			String sql = "ALTER TABLE journey ADD userNamed INT NOT NULL DEFAULT 0;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD journeyName TEXT;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}
	
	private static void addTrialStateColumn(SQLiteDatabase db){
		try{
			String sql = "ALTER TABLE journey ADD journeyTrialState INT;";
			db.execSQL(sql);
		}catch(Exception e){
			LogFacade.logException(e);
		}
	}

	private static void ensureTrialStateColumn(SQLiteDatabase db){
		try {
			// Checks for the column instead of relying on the ALTER failing; when the check itself
			// throws, the column is assumed missing and addTrialStateColumn is tried, which in
			// turn swallows a duplicate-column error.
			if(!DbUtils.columnExists(db, "journey", "journeyTrialState")) {
				Logger2.warn("JourneyTable", "Could not find trial state column, adding!");
				addTrialStateColumn(db);
			} else {
				Logger2.i("JourneyTable", "Database contains trial state column - check OK");
			}
		} catch (Exception e) {
			Logger2.error("JourneyTable", "Exception checking for trial state column - assuming missing");
			addTrialStateColumn(db);
		}
	}

	private static void addDeviceColumns(SQLiteDatabase db) {
		try {
			// Existing rows get NULL owner ids, and a NULL never equals a bound value, so target
			// queries on driverId or vehicleId do not return those rows.
			String sql = "ALTER TABLE journey ADD deviceId TEXT DEFAULT NULL;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD driverId TEXT DEFAULT NULL;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD vehicleId TEXT DEFAULT NULL;";
			db.execSQL(sql);
		} catch (Exception e) {
			LogFacade.logException(e);
		}
	}
	private static void addBoundingBoxColumns(SQLiteDatabase db){
		try {
			Logger2.i("JourneyTable", "TKY-74 - Adding Bounding box to Journey Table");

			String sql = "ALTER TABLE journey ADD boundingBoxNELat REAL DEFAULT NULL;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD boundingBoxNELon REAL DEFAULT NULL;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD boundingBoxSWLat REAL DEFAULT NULL;";
			db.execSQL(sql);
			sql = "ALTER TABLE journey ADD boundingBoxSWLon REAL DEFAULT NULL;";
			db.execSQL(sql);

		} catch (Exception e) {
			Logger2.failure("JourneyTable", "TKY-74 Error while adding bounding box", e);
			LogFacade.logException(e);
		}
	}


	/**
	 * Upgrades the schema of the journey table.
	 * @param db an open writable database.
	 * @param oldVersion the version stored on disk.
	 * @param newVersion the version we wish to upgrade to.
	 * @return true if an upgrade of the schema was performed.
	 */
	public static boolean upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion){

		// Each step below is keyed only on oldVersion and runs on its own, so an old database
		// passes through every later step in order; for example oldVersion 1850 runs the bounding
		// box, location, voided, tagHistoryCount and tagLockedDate steps and returns true, while
		// 2350 or above runs none and returns false.
		boolean upgraded = false;

		// The first two steps exclude each other: versions up to 4 also get minSpeedReached, and
		// versions 5 and 6 get only the valid, userTagged and journeyTypeTag columns.
		if (oldVersion <= 4){
			addMinSpeedReachedColumn(db);
			addValidAndUserTaggedColumns(db);
			upgraded = true;
		}else if (oldVersion <= 6){
			addValidAndUserTaggedColumns(db);
			upgraded = true;
		}

		if (oldVersion < 100){
			addUserNamedColumns(db);
			upgraded = true;
		}
		
		if (oldVersion < 200){
			addTimeOnCallColumn(db);
			upgraded = true;
		}
		
		if (oldVersion < 300){
			addAutoJourneyTypeTagColumn(db);
			upgraded = true;
		}
		
		if (oldVersion < 400){
			addDeviceColumns(db);
			upgraded = true;
		}

		if (oldVersion < 600){
			addTagLockedColumn(db);
			upgraded = true;
		}

		if (oldVersion < 1300){
			addTrialStateColumn(db);
			upgraded = true;
		}
		
		// A database below 1300 has just had the trial state column added above, so this check
		// only logs that it is present; versions from 1300 to 1549 get the check alone.
		if (oldVersion < 1550){
			ensureTrialStateColumn(db);
			upgraded = true;
		}

		if (oldVersion < 1700) {
			addSkeletalColumn(db);
			upgraded = true;
		}
		
		if (oldVersion < 1800) {
			addSyncForcedColumn(db);
			upgraded = true;
		}
		
		if (oldVersion < 1900) {
			addBoundingBoxColumns(db);
			upgraded = true;
		}

		if (oldVersion < 2000) {
			addLocationColumns(db);
			upgraded = true;
		}

		if (oldVersion < 2200){
			addVoidedColumn(db);
			upgraded = true;
		}

		if (oldVersion < 2250){
			addTagHistoryCountColumn(db);
			upgraded = true;
		}
		if (oldVersion < 2350){
			addTagLockedDateColumn(db);
			upgraded = true;
		}
		return upgraded;
	}

	/* - - - - - TABLE ACCESS - - - - - */

	public static void syncAll(SQLiteDatabase db, List<JourneySummary> journeySummaries) {
		// A null list is logged and ignored without touching the database.
		if (journeySummaries == null){
			Logger2.error("JourneyTable", "syncAll: journeySummaries is null");
			return;
		}
		Logger2.debug("JourneyTable", "JourneyTable sync all journeys");
		// The tagged map is read once before the transaction, so journeys inserted earlier in this
		// same loop are not in it.
		Map<String, Boolean> userTagged = getUserTaggedMap(db);
		// All inserts and updates share one transaction: if any of them throws, the catch logs it
		// and endTransaction rolls back the whole batch, because setTransactionSuccessful was
		// never reached.
		db.beginTransaction();
		try {
			for (JourneySummary journeySummary : journeySummaries) {
				// Example: an id stored with userTagged = 1 is skipped entirely, one stored with
				// both flags at 0 gets the server fields through toServerValues, and an id not in
				// the table is inserted.
				if (userTagged.containsKey(journeySummary.getClientId())){
					Boolean journeyTagged = userTagged.get(journeySummary.clientId);
					// Only update journeys the user has not tagged or named
					if (!journeyTagged){
						ContentValues values = toServerValues(journeySummary);
						db.update("journey", values, "id = ?", new String[]{journeySummary.getClientId()});
					}
				}else{ // Doesn't exist yet
					// New rows take their synced flag from the summary and are marked as having
					// met both the distance and speed minimums.
					ContentValues values = toInsertValues(journeySummary, journeySummary.isSynced(), true, true);
					db.insert("journey", null, values);
				}
			}
			db.setTransactionSuccessful();
			Logger2.debug("JourneyTable","JourneyTable done syncing all journeys");
		}catch(Exception e){
			Logger2.logError("JourneyTable", "Error syncing all journeys ", e);
		}finally {
			db.endTransaction();
		}
	}

	/**
	 * Map of journey client ids to whether the journey was tagged or named by the user.
	 */
	private static Map<String, Boolean> getUserTaggedMap(SQLiteDatabase db){
		// Reads only the id and the two user flags of every row, so the map holds one entry per
		// stored journey.
		Cursor dateCursor = db.query("journey", new String[]{"id", "userTagged", "userNamed"}, null, null, null, null, null);
		Map<String, Boolean> taggedMap = new HashMap<String, Boolean>();
		while (dateCursor.moveToNext()) {
			taggedMap.put(dateCursor.getString(0), isTagged(dateCursor.getInt(1), dateCursor.getInt(2)));
		}
		dateCursor.close();
		return taggedMap;
	}

	private static boolean isTagged(int userTagged, int userNamed){
		// Only the stored value 1 counts as set; any other value, such as 0, means not tagged or
		// not named.
		return userTagged == 1 || userNamed == 1;
	}
	
	/**
	 * Marks the journey as having travelled the minimum distance (i.e. minDistanceTravelled = 1)
	 * @param db The database to write to
	 * @param clientId The client id of the journey
	 */
	public static void setMinDistanceTravelled(SQLiteDatabase db, String clientId){
		if (clientId == null){
			Logger2.error("JourneyTable", "setMinDistanceTravelled: clientId is null");
			return;
		}
		// The update matches on id, so an unknown client id changes no rows and nothing is
		// reported.
		ContentValues values = new ContentValues(1);
		values.put("minDistanceTravelled", 1);
		db.update("journey", values, "id = ?", new String[]{clientId});
		Logger2.i("JourneyTable", "AC-70 min dist reached set on database");
	}
	
	/**
	 * Marks the journey as having reached the minimum speed (i.e. minSpeedReached = 1)
	 * @param db The database to write to
	 * @param clientId The client id of the journey
	 */
	public static void setMinSpeedReached(SQLiteDatabase db, String clientId){
		if (clientId == null){
			Logger2.error("JourneyTable", "setMinSpeedReached: clientId is null");
			return;
		}
		// Same matching as setMinDistanceTravelled: an id that is not stored updates nothing,
		// silently.
		ContentValues values = new ContentValues();
		values.put("minSpeedReached", 1);
		db.update("journey", values, "id = ?", new String[]{clientId});
		Logger2.i("JourneyTable", "AC-70 min speed reached set on database");
	}

	/* - - - - - CRUD - - - - - */


	public static void saveJourney(SQLiteDatabase db, JourneySummary journey, boolean synced, boolean minDistanceTravelled, boolean minSpeedReached) {
		if (journey == null){
			Logger2.error("JourneyTable", "save: journey is null");
			return;
		}
		// A plain insert, so db.insert does not replace an existing row with the same id.
		ContentValues values = toInsertValues(journey, synced, minDistanceTravelled, minSpeedReached);
		db.insert("journey", null, values);
		Logger2.i("JourneyTable", "AC-70 inserted journey to database");
	}

	public static void deleteJourney(SQLiteDatabase db, String clientId){
		if (clientId == null){
			Logger2.error("JourneyTable", "deleteJourney: clientId is null");
			return;
		}
		// Both log lines are guarded by Logger2.isLoggable, so their strings are built only when
		// that level is enabled.
		if (Logger2.isLoggable(8)){
			Logger2.i("JourneyTable", "AC-70 Client ID while DELETING journey is '" + clientId + "'");
		}
		// deletedCount is 1 when the id was stored and 0 otherwise, since id is the primary key.
		int deletedCount = db.delete("journey", "id = ?", new String[]{clientId});
		if (Logger2.isLoggable(8)){
			Logger2.i("JourneyTable", "Deleted " + deletedCount + " journeys when deleting " + clientId);
		}
	}
	
	public static void updateFromLocal(SQLiteDatabase db, JourneySummary journeySummary){
		if (journeySummary == null){
			Logger2.error("JourneyTable", "updateFromLocal: journey is null");
			return;
		}
		// Only the locally measured fields, the three owner ids, tagLocked and the trial state are
		// written; server fields such as score and date keep their stored values.
		ContentValues values = toLocalValues(journeySummary);
		long updatedCount = db.update("journey", values, "id = ?", new String[]{journeySummary.getClientId()});
		// A count other than 1, normally 0 for an id that is not in the table, is logged as a
		// warning but not raised.
		if (updatedCount != 1) {
			Logger2.warn("journey", "Updated " + updatedCount + " rows when updating local JourneySummary");
		}
	}
	
	public static void updateFromServer(SQLiteDatabase db, JourneySummary journeySummary){
		if (journeySummary == null){
			Logger2.error("JourneyTable", "updateFromServer: journey is null");
			return;
		}
		// Unlike syncAll, this update does not check the user-tagged or user-named flags, so it
		// overwrites journeyName and journeyTypeTag even on journeys the user changed.
		ContentValues values = toServerValues(journeySummary);
		db.update("journey", values, "id = ?", new String[]{journeySummary.getClientId()});
	}


	/**
	 * Return count of unscored journeys
	 */
	public static Long getUnscoredJourneyCount(SQLiteDatabase db) {
		// A journey counts as unscored when it has a non-zero server or local distance and a score
		// of exactly 0, and is neither skeletal nor voided; a NULL score fails the equality test
		// in SQL and is not counted.
		Cursor cursor = db.query("journey",	new String[] { "COUNT(id)"},
				"(localDistance <> 0 OR distance <> 0) AND score = 0 AND skeletal = 0 AND voided = 0", null, null, null, null);
		// COUNT returns exactly one row even on an empty table, so the value is read without
		// checking what moveToNext returned.
		cursor.moveToNext();
		long count = cursor.getLong(0);
		cursor.close();
		return Long.valueOf(count);
	}

	public static List<JourneySummary> getJourneysPendingMinimums(SQLiteDatabase db){
		List<JourneySummary> pending = null;
		// Selects journeys still missing either minimum, that is, with minDistanceTravelled or
		// minSpeedReached still 0.
		Cursor cursor = db.query("journey", columns,
				"minDistanceTravelled = 0 OR minSpeedReached = 0", null, null, null, null, null);
		pending = readJourneys(cursor);
		cursor.close();
		return pending;
	}
	
	public static JourneySummary getLatestJourney(SQLiteDatabase db){
		JourneySummary last = null;
		Cursor cursor = db.query("journey", columns,
				null, null, null, null, "MAX(date,localDate) DESC", "1");
		List<JourneySummary> journeys = readJourneys(cursor);
		cursor.close();
		// An empty table gives an empty list and a null result.
		if (journeys.size() == 0){
			return last;
		}else{
			last = journeys.get(0);
		}
		return last;
	}
	/**
	 * Return the list of identifiers of unscored journeys
	 * @param db Database.
	 * @return A list of string ID's of unscored journeys
	 */
	public static List<String> getUnscoredJourneyIds(SQLiteDatabase db) {
		// Uses the same filter as getUnscoredJourneyCount, so the list size matches that count
		// when no write happens between the two reads.
		Cursor cursor = db.query("journey",	new String[] { "id"}, "(localDistance <> 0 OR distance <> 0) AND score = 0 AND skeletal = 0 AND voided = 0",
				null, null, null, null);
		List<String> ids = new ArrayList<String>();
		while (cursor.moveToNext()) {
			ids.add(cursor.getString(0));
		}
		cursor.close();
		return ids;
	}
	
	public static int getJourneyCount(SQLiteDatabase db){
		// Counts journeys that have any distance or are already synced and are not skeletal;
		// voided journeys are included here, unlike in the unscored queries.
		Cursor cursor = db.query("journey",
				new String[]{"COUNT(*)"},
				"(localDistance <> 0 OR distance <> 0 OR synced = 1) AND skeletal = 0", null, null, null, null);
		int count = 0;
		if (cursor.moveToNext()){
			count = cursor.getInt(0);
		}
		cursor.close();
		Logger2.debug("JourneyTable", "get journey count");
		return count;
	}
	public static int countByTarget(SQLiteDatabase db, String journeyIdToExclude,JourneyTarget journeyTarget,  String targetIdValue){
		Logger2.debug("JourneyTable", "getJourneyCountByTarget");
		// The selection and the arguments come from two helpers that must agree on the number of
		// placeholders.
		String whereClause = buildTargetSelection(journeyTarget);
		String[] whereArgs = buildTargetArgs(journeyIdToExclude, journeyTarget, targetIdValue);
		Cursor cursor = db.query("journey",new String[]{"COUNT(*)"}, whereClause, whereArgs, null, null, null);
		int count = 0;
		if (cursor.moveToNext()){
			count = cursor.getInt(0);
		}
		cursor.close();
		return count;
	}
	/**
	 * @param db Database
	 */
	public static List<JourneySummary> getJourneysSince(SQLiteDatabase db, String excludedId, long timeWindow) {
		// A timeWindow of zero or less leaves cutoff at 0, so any localDate at or above 0
		// qualifies; otherwise cutoff is Clock.now() minus the window, for example a now of
		// 10,000,000 and a window of 3,600,000 give 6,400,000.
		long cutoff = 0;
		if (timeWindow > 0L){
			cutoff = Clock.now() - timeWindow;
		}
		// Only unsynced journeys other than excludedId are returned; rows with a NULL localDate
		// fail the comparison and are left out, and cutoff, being a long, adds only digits and a
		// possible minus sign to the clause.
		Cursor cursor = db.query("journey", columns, "id <> ? AND localDate >= " + cutoff + " AND synced <> 1",
				new String[]{excludedId}, null, null, null, null);
		List<JourneySummary> journeys = readJourneys(cursor);
		cursor.close();
		return journeys;
	}
	public static JourneySummary getJourney(SQLiteDatabase db, String clientId){
		if (clientId == null){
			Logger2.error("JourneyTable", "getJourney: id is null");
			return null;
		}
		// id is the primary key, so at most one row can match, and the limit of 1 states that.
		Cursor cursor = db.query("journey", columns, "id = ?", new String[]{clientId}, null, null, null, "1");
		List<JourneySummary> journeys = readJourneys(cursor);
		cursor.close();
		if (journeys.size() == 0){
			return null;
		}else{ // find only 1
			return journeys.get(0);
		}
	}
	public static List<JourneySummary> getJourneysByTarget(SQLiteDatabase db, String journeyIdToExclude, JourneyTarget journeyTarget, String targetIdValue, int start, int pageSize, SortOrder order, boolean ascending){
		Logger2.debug("JourneyTable", "getJourneysByTarget");
		String whereClause = buildTargetSelection(journeyTarget);
		String[] whereArgs = buildTargetArgs(journeyIdToExclude, journeyTarget, targetIdValue);
		// The ORDER BY comes from SortOrder alone; readJourneys ignores the extra sort column that
		// getProjection adds, because it looks columns up by name.
		String sortOrder = buildSortClause(order, ascending);
		// DbUtils builds the limit text from pageSize and start.
		String limit = DbUtils.buildLimit(pageSize, start);
		Cursor cursor = db.query("journey",
				getProjection(), whereClause, whereArgs, null, null, sortOrder, limit);
		List<JourneySummary> journeys = readJourneys(cursor);
		cursor.close();
		return journeys;
	}
	
	/**
	 * @param journey A JourneySummary object
	 * @return ContentValues object containing values for insert
	 */
	private static ContentValues toInsertValues(JourneySummary journey, boolean synced, boolean minDistanceTravelled, boolean minSpeedReached) {
		// Returns null, after logging, when the journey or its client id is null or blank; for
		// example an id of spaces only trims to empty and counts as blank.
		if (journey == null){ 
			LogFacade.logException(new NullPointerException("Journey is null!"));
			return null;
		}
		if (journey.getClientId() == null || journey.getClientId().trim().equals("")){
			LogFacade.logException(new NullPointerException("Journey client id is null or blank!"));
			return null;
		}
		final String jId = journey.getClientId();
		final Long date = journey.getDate();
		final Double distance = journey.getDistance();
		final Long duration = journey.getDuration();
		final Long localDate = journey.getLocalDate();
		final Double localDistance = journey.getLocalDistance();
		final Long localDuration = journey.getLocalDuration();
		final Double score = journey.getScore();
		final String driverId = journey.getDriverId();
		final String deviceId = journey.getDeviceId();
		final String vehicleId = journey.getVehicleId();
		LocationInfo startLoc = journey.getStartLocation();
		LocationInfo endLoc = journey.getEndLocation();
		// Coordinates stay null unless both the location info and its inner location are present,
		// so the nullable columns get NULL rather than 0.
		Double startLat = null, startLon = null, endLat = null, endLon = null;
		if (startLoc != null && startLoc.getLocation() != null) {
			startLat = startLoc.getLocation().getLat();
			startLon = startLoc.getLocation().getLon();
		}
		if (endLoc != null && endLoc.getLocation() != null) {
			endLat = endLoc.getLocation().getLat();
			endLon = endLoc.getLocation().getLon();
		}
		// The flags are stored as INT 0 or 1, which is what readJourneys and the queries compare
		// against.
		int synch = 0;
		if (synced) {
			synch = 1;
		}
		int minDist = 0;
		if (minDistanceTravelled){
			minDist = 1;
		}
		int minSpeed = 0;
		if (minSpeedReached){
			minSpeed = 1;
		}
		BoundingBox bb = journey.getBoundingBox();

		Double boundingBoxNELat = null;
		Double boundingBoxNELon = null;
		Double boundingBoxSWLat = null;
		Double boundingBoxSWLon = null;

		// The bounding box is stored only when both corners are set; otherwise all four columns
		// get NULL, which readJourneys turns back into a null box.
		if(bb != null && bb.isSetNorthEast() && bb.isSetSouthWest()) {
			boundingBoxNELat = bb.getNorthEast().getLat();
			boundingBoxNELon = bb.getNorthEast().getLon();
			boundingBoxSWLat = bb.getSouthWest().getLat();
			boundingBoxSWLon = bb.getSouthWest().getLon();
		}

		ContentValues values = new ContentValues(22);
		values.put("id", jId);
		values.put("date", date);
		values.put("distance", distance);
		values.put("duration", duration);
		values.put("localDate", localDate);
		values.put("localDistance", localDistance);
		values.put("localDuration", localDuration);
		values.put("score", score);
		values.put("synced", synch);
		values.put("minDistanceTravelled", minDist);
		values.put("minSpeedReached", minSpeed);
		values.put("valid", journey.isValid() ? 1 : 0);
		// A new row always starts with userTagged, userNamed and syncForced at 0, so syncAll
		// treats it as untagged until something else sets those flags.
		values.put("userTagged", 0);
		values.put("journeyTypeTag", journey.getJourneyTypeTag());
		values.put("userNamed", 0);
		values.put("journeyName", journey.getName());
		values.put("timeOnCall", journey.getTimeOnCall());
		values.put("autoJourneyTypeTag", journey.getAutoJourneyTypeTag());
		values.put("driverId", driverId);
		values.put("deviceId", deviceId);
		values.put("vehicleId", vehicleId);
		values.put("tagLocked", journey.isTagLocked() ? 1 : 0);
		values.put("skeletal", journey.isSkeletal() ? 1 : 0);
		// An unset trial state is stored as -1.
		values.put("journeyTrialState", journey.isSetJourneyTrialState() ? journey.getJourneyTrialState().getValue() : -1);
		values.put("syncForced", 0);
		values.put("boundingBoxNELat", boundingBoxNELat);
		values.put("boundingBoxNELon", boundingBoxNELon);
		values.put("boundingBoxSWLat", boundingBoxSWLat);
		values.put("boundingBoxSWLon", boundingBoxSWLon);
		values.put("startLat", startLat);
		values.put("startLon", startLon);
		values.put("endLat", endLat);
		values.put("endLon", endLon);
		values.put("voided", journey.isVoided());
		values.put("tagHistoryCount", journey.getTagHistoryCount());
		values.put("tagLockedDate", journey.getTagLockedDate());
		return values;
	}
	/**
	 * @param journey A JourneySummary object
	 * @return ContentValues object containing values for server update
	 */
	private static ContentValues toServerValues(JourneySummary journey) {
		if (journey == null){ 
			// Leaves out id, the local fields, the minimum flags, userTagged, userNamed and
			// syncForced, so a server update keeps those as stored.
			return null;
		}
		final Long date = journey.getDate();
		final Double distance = journey.getDistance();
		final Long duration = journey.getDuration();
		final Double score = journey.getScore();
		int synced = 0;
		if (journey.isSynced()){
			synced = 1;
		}
		BoundingBox bb = journey.getBoundingBox();
		ContentValues values = new ContentValues(14);
		values.put("date", date);
		values.put("distance", distance);
		values.put("duration", duration);
		values.put("score", score);
		values.put("synced", synced);
		values.put("valid", journey.isValid() ? 1 : 0);
		values.put("journeyTypeTag", journey.getJourneyTypeTag()); 
		values.put("journeyName", journey.getName());
		values.put("timeOnCall", journey.getTimeOnCall());
		values.put("autoJourneyTypeTag", journey.getAutoJourneyTypeTag());
		values.put("driverId", journey.getDriverId());
		values.put("deviceId", journey.getDeviceId());
		values.put("vehicleId", journey.getVehicleId());
		values.put("tagLocked", journey.isTagLocked() ? 1 : 0);
		values.put("skeletal", journey.isSkeletal() ? 1 : 0);
		values.put("journeyTrialState", journey.isSetJourneyTrialState() ? journey.getJourneyTrialState().getValue() : -1);
		// When the box is incomplete, the four columns are left out of the values and keep their
		// stored contents, whereas the start and end coordinates below are always written, as NULL
		// when missing.
		if (bb != null && bb.isSetNorthEast() && bb.isSetSouthWest()){
			values.put("boundingBoxNELat", bb.getNorthEast().getLat());
			values.put("boundingBoxNELon", bb.getNorthEast().getLon());
			values.put("boundingBoxSWLat", bb.getSouthWest().getLat());
			values.put("boundingBoxSWLon", bb.getSouthWest().getLon());
		}
		LocationInfo startLoc = journey.getStartLocation();
		LocationInfo endLoc = journey.getEndLocation();
		Double startLat = null, startLon = null, endLat = null, endLon = null;
		if (startLoc != null && startLoc.getLocation() != null) {
			startLat = startLoc.getLocation().getLat();
			startLon = startLoc.getLocation().getLon();
		}
		if (endLoc != null && endLoc.getLocation() != null) {
			endLat = endLoc.getLocation().getLat();
			endLon = endLoc.getLocation().getLon();
		}
		values.put("startLat", startLat);
		values.put("startLon", startLon);
		values.put("endLat", endLat);
		values.put("endLon", endLon);
		values.put("voided", journey.isVoided());
		values.put("tagHistoryCount", journey.getTagHistoryCount());
		values.put("tagLockedDate", journey.getTagLockedDate());
		return values;
	}
	
	/**
	 * @param journey A JourneySummary object
	 * @return ContentValues object containing values for local update
	 */
	private static ContentValues toLocalValues(JourneySummary journey) {
		// Returns null for a null journey; the owner ids and tagLocked are read from the journey's
		// fields directly rather than through getters.
		if (journey == null){ 
			return null;
		}
		final Long localDate = journey.getLocalDate();
		final Double localDistance = journey.getLocalDistance();
		final Long localDuration = journey.getLocalDuration();
		ContentValues values = new ContentValues(7);
		values.put("localDate", localDate);
		values.put("localDistance", localDistance);
		values.put("localDuration", localDuration);
		values.put("driverId", journey.driverId);
		values.put("deviceId", journey.deviceId);
		values.put("vehicleId", journey.vehicleId);
		values.put("tagLocked", journey.tagLocked);
		// As in the other mappers, an unset trial state is written as -1.
		values.put("journeyTrialState", (journey.isSetJourneyTrialState() ? journey.getJourneyTrialState().getValue() : -1));
		return values;
	}
	
	
/* - - - - - HELPER - - - - - */
	/**
	 * Build a selection clause depending on the JourneyTarget
	 * @param journeyTarget The Target to limit the search
	 * @return A String that can be passed directly onto an sql query
	 */
	private static String buildTargetSelection(JourneyTarget journeyTarget) {
		// Returns a clause with two placeholders when the target has a field and one otherwise,
		// and buildTargetArgs must return the same count; for example VEHICLE ends the clause with
		// vehicleId = ?.
		if (null != journeyTarget && !TextUtils.isEmpty(journeyTarget.targetField)){
			return "id <> ? AND (localDistance <> 0 OR distance <> 0 OR synced = 1) AND skeletal = 0 AND " + journeyTarget.targetField + " = ?";
		}else{
			return "id <> ? AND (localDistance <> 0 OR distance <> 0 OR synced = 1) AND skeletal = 0";
		}
	}
	/**
	 * Build where args for use in a query - matches with buildTargetSelection
	 * @param journeyClientIdToExclude client id of the journey to leave out
	 * @param journeyTarget the target to limit the search
	 * @param targetValue the value the target field must have
	 * @return a String array that can be passed directly to an sql query as whereArgs
	 */
	private static String[] buildTargetArgs(String journeyClientIdToExclude, JourneyTarget journeyTarget, String targetValue){
		if (null != journeyTarget && !TextUtils.isEmpty(journeyTarget.targetField)){
			// A null excluded id or target value is bound as an empty string, so id <> ? then
			// keeps every row whose id is not empty.
			return new String[]{
					(journeyClientIdToExclude == null?"":journeyClientIdToExclude), 
					(targetValue == null ?"":targetValue)
			};
		}else{
			return new String[]{(journeyClientIdToExclude == null?"":journeyClientIdToExclude)};
		}
	}
	/**
	 * Create the sort order clause.
	 * @param order the field to sort by
	 * @param direction true for ascending, false for descending
	 * @return the order by clause
	 */
	private static String buildSortClause(SortOrder order, boolean direction) {
		// Example: BY_DISTANCE with false gives "distance DESC"; order must not be null, since its
		// field is read directly.
		return order.sortField + (direction ? " ASC" :" DESC");
	}
	/**
	 * Projection with an extra sort column, so that rows with a date of 0 get sorted by localDate instead.
	 * @return String array
	 */
	public static String[] getProjection(){
		// Copies the shared column list and appends one computed column; a row with date 0 and
		// localDate 1500 gets sort 1500, and one with date 1200 gets 1200.
		String[] proj = new String[columns.length + 1];
		System.arraycopy(columns, 0, proj, 0, columns.length);
		proj[columns.length] = " CASE WHEN date = 0 THEN localDate ELSE date END AS sort";
		return proj;
	}
	/**
	 * Clears the journey table.
	 * @param db An open writable database.
	 */
	public static void clear(SQLiteDatabase db){
		// Removes every journey row through DbUtils and leaves the table and its schema in place.
		DbUtils.clearTable(db, "journey");
	}
	/**
	 * Create the journey table
	 * @param db An open database 
	 */
	public static void createTable(SQLiteDatabase db){
		// This schema must hold every column the upgrade steps add, so a new database and an
		// upgraded one end up with the same columns; several INT columns are NOT NULL without a
		// default, so every insert must supply them, as toInsertValues does.
		String sql = String.format(Locale.ROOT, 
				"CREATE TABLE %s " +
				" (id TEXT PRIMARY KEY NOT NULL," +
				"date DATETIME," +
				"distance REAL," +
				"duration INT," +
				"localDate DATETIME," +
				"localDistance REAL," +
				"localDuration INT," +
				"score REAL," +
				"synced INT NOT NULL," +
				"minDistanceTravelled INT NOT NULL, " +
				"minSpeedReached INT NOT NULL, " +
				"valid INT NOT NULL, " +
				"userTagged INT NOT NULL, " +
				"journeyTypeTag INT NOT NULL, " +
				"userNamed INT NOT NULL, " +
				"journeyName TEXT, " +
				"timeOnCall INT, " +
				"autoJourneyTypeTag INT, " +
				"driverId TEXT DEFAULT NULL, " +
				"deviceId TEXT DEFAULT NULL, " +
				"vehicleId TEXT DEFAULT NULL," +
				"tagLocked INT NOT NULL," +
				"skeletal INT NOT NULL DEFAULT 0," +
				"journeyTrialState INT, " +
				"syncForced INT NOT NULL DEFAULT 0," +
				"boundingBoxNELat REAL DEFAULT NULL, " +
				"boundingBoxNELon REAL DEFAULT NULL, " +
				"boundingBoxSWLat REAL DEFAULT NULL, " +
				"boundingBoxSWLon REAL DEFAULT NULL," +
				"startLat REAL DEFAULT NULL, " +
				"startLon REAL DEFAULT NULL, " +
				"endLat REAL DEFAULT NULL, " +
				"endLon REAL DEFAULT NULL, " +
				"voided INT NOT NULL DEFAULT 0, " +
				"tagHistoryCount SMALLINT UNSIGNED NOT NULL DEFAULT 0, " +
				"tagLockedDate DATETIME);", "journey");
		db.execSQL(sql);
	}
	/**
	 * @param c Cursor to read data from
	 * @return List of JourneySummary objects
	 */
	private static List<JourneySummary> readJourneys(Cursor c){
		List<JourneySummary> journeys = new ArrayList<JourneySummary>();
		// Column indexes are looked up by name once before the loop, so the cursor's column order
		// does not matter and extra columns such as sort are ignored; the projection must include
		// each name looked up here.
		int idCol = c.getColumnIndex("id");
		int dateCol = c.getColumnIndex("date");
		int distanceCol = c.getColumnIndex("distance");
		int durationCol = c.getColumnIndex("duration");
		int localDateCol = c.getColumnIndex("localDate");
		int localDistanceCol = c.getColumnIndex("localDistance");
		int localDurationCol = c.getColumnIndex("localDuration");
		int scoreCol = c.getColumnIndex("score");
		int syncedCol = c.getColumnIndex("synced");
		int validCol = c.getColumnIndex("valid");
		int taggedCol = c.getColumnIndex("journeyTypeTag");
		int nameCol = c.getColumnIndex("journeyName");
		int onCallTimeCol = c.getColumnIndex("timeOnCall");
		int autoJourneyTypeTagCol = c.getColumnIndex("autoJourneyTypeTag");
		int driverCol = c.getColumnIndex("driverId");
		int deviceCol = c.getColumnIndex("deviceId");
		int vehicleCol = c.getColumnIndex("vehicleId");
		int tagLockedCol = c.getColumnIndex("tagLocked");
		int skeletalCol = c.getColumnIndex("skeletal");
		int journeyTrialStateCol = c.getColumnIndex("journeyTrialState");

		int boundingBoxNELatCol = c.getColumnIndex("boundingBoxNELat");
		int boundingBoxNELonCol = c.getColumnIndex("boundingBoxNELon");
		int boundingBoxSWLatCol = c.getColumnIndex("boundingBoxSWLat");
		int boundingBoxSWLonCol = c.getColumnIndex("boundingBoxSWLon");

		int startLatCol = c.getColumnIndex("startLat");
		int startLonCol = c.getColumnIndex("startLon");
		int endLatCol = c.getColumnIndex("endLat");
		int endLonCol = c.getColumnIndex("endLon");
		int voidedCol = c.getColumnIndex("voided");
		int tagLockedDateCol = c.getColumnIndex("tagLockedDate");

		while(c.moveToNext()){
			final String jId = c.getString(idCol);
			Date date;
			// Nullable columns are checked with isNull first so that a NULL stays null instead of
			// being read as a number; stored dates are longs wrapped in a Date.
			if (c.isNull(dateCol)){
				date = null;
			}else{
				date = new Date(c.getLong(dateCol));
			}
			Double distance;
			if (c.isNull(distanceCol)){
				distance = null;
			}else{
				distance = c.getDouble(distanceCol);
			}
			Long duration;
			if (c.isNull(durationCol)){
				duration = null;
			}else{
				duration = c.getLong(durationCol);
			}
			Date localDate;
			if (c.isNull(localDateCol)){
				localDate = null;
			}else{
				localDate = new Date(c.getLong(localDateCol));
			}
			Double localDistance;
			final Double score;
			if (c.isNull(localDistanceCol)){
				localDistance = null;
			}else{
				localDistance = c.getDouble(localDistanceCol);
			}
			Long localDuration;
			if (c.isNull(localDurationCol)){
				localDuration = null;
			}else{
				localDuration = c.getLong(localDurationCol);
			}
			if (c.isNull(scoreCol)){
				score = null;
			}else{
				score = c.getDouble(scoreCol);
			}
			final String driverId = c.getString(driverCol);
			final String deviceId = c.getString(deviceCol);
			final String vehicleId = c.getString(vehicleCol);
			// Each flag is true only for the stored value 1.
			boolean synced = (c.getInt(syncedCol) == 1 ? true : false);
			boolean valid = (c.getInt(validCol) == 1 ? true : false);
			int journeyTypeTag = (c.getInt(taggedCol));
			String jName = c.getString(nameCol);
			long onCallTime = c.getLong(onCallTimeCol);
			int autoJourneyTypeTag = (c.getInt(autoJourneyTypeTagCol));
			final boolean hasTagLocked = (c.getInt(tagLockedCol) == 1 ? true : false);
			final boolean skeletal = (c.getInt(skeletalCol) == 1 ? true : false);
			// The trial state is passed on as the raw stored number, including -1 for an unset
			// state.
			final int journeyTrialValue = c.getInt(journeyTrialStateCol);

			final Double boundingBoxNELat;
			final Double boundingBoxNELon;
			final Double boundingBoxSWLat;
			final Double boundingBoxSWLon;
			final BoundingBox boundingBox;

			if (c.isNull(boundingBoxNELatCol)) {
				boundingBoxNELat = null;
			} else {
				boundingBoxNELat = c.getDouble(boundingBoxNELatCol);
			}
			if (c.isNull(boundingBoxNELonCol)) {
				boundingBoxNELon = null;
			} else {
				boundingBoxNELon = c.getDouble(boundingBoxNELonCol);
			}
			if (c.isNull(boundingBoxSWLatCol)) {
				boundingBoxSWLat = null;
			} else {
				boundingBoxSWLat = c.getDouble(boundingBoxSWLatCol);
			}
			if (c.isNull(boundingBoxSWLonCol)) {
				boundingBoxSWLon = null;
			} else {
				boundingBoxSWLon = c.getDouble(boundingBoxSWLonCol);
			}

			// The box is built only when all four corners are present; a partial box becomes null.
			if (boundingBoxNELat != null &&
					boundingBoxNELon != null &&
					boundingBoxSWLat != null &&
					boundingBoxSWLon != null) {

				boundingBox = new BoundingBox();
				boundingBox.setNorthEast(new BasicLatLon(boundingBoxNELat,boundingBoxNELon));
				boundingBox.setSouthWest(new BasicLatLon(boundingBoxSWLat,boundingBoxSWLon));
			} else {
				boundingBox = null;
			}


			final Double startLat;
			final Double startLon;
			final Double endLat;
			final Double endLon;
			if (c.isNull(startLatCol)){
				startLat = null;
			}else{
				startLat = c.getDouble(startLatCol);
			}
			if (c.isNull(startLonCol)){
				startLon = null;
			}else{
				startLon = c.getDouble(startLonCol);
			}
			if (c.isNull(endLatCol)){
				endLat = null;
			}else{
				endLat = c.getDouble(endLatCol);
			}
			if (c.isNull(endLonCol)){
				endLon = null;
			}else{
				endLon = c.getDouble(endLonCol);
			}
			boolean voided = (c.getInt(voidedCol) == 1 ? true : false);
			Date tagLockedDate;
			if (c.isNull(tagLockedDateCol)){
				tagLockedDate = null;
			}else{
				tagLockedDate = new Date(c.getLong(tagLockedDateCol));
			}
			// The start and end LocationInfo objects are always created, with a location set only
			// when both coordinates exist, so callers get an empty LocationInfo rather than null.
			LocationInfo startLoc = new LocationInfo();
			if (startLat != null && startLon != null){
				startLoc.setLocation(new BasicLatLon(startLat, startLon));
			}
			LocationInfo endLoc = new LocationInfo();
			if (endLat != null && endLon != null){
				endLoc.setLocation(new BasicLatLon(endLat, endLon));
			}
			JourneySummary summary = JourneySummaryCopier.copy(null, jId, date, distance, duration, localDate, localDistance, localDuration,
					score, valid, journeyTypeTag, jName, onCallTime, autoJourneyTypeTag, driverId, deviceId, vehicleId,
					hasTagLocked, skeletal, journeyTrialValue, boundingBox, startLoc, endLoc, voided, tagLockedDate);
			// synced is set after the copy because it is not among the values passed to
			// JourneySummaryCopier.copy.
			summary.setSynced(synced);
			journeys.add(summary);
		}
		return journeys;
	}
}
