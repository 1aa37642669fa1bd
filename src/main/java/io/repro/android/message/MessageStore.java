/*
 * Holds the in-app messages received from the server and a record of the ones already shown, and
 * decides which messages may be displayed. messagesLock guards the messages list and the
 * messageIds set, which are kept in step. archiveLock guards shownMessages, a JSONArray of {id,
 * sent, variant_group_id} records. updateMessages merges a new JSON package, markShown appends
 * records, and getDisplayableMessages filters a copy of the list against the shown records and the
 * required parameters. restoreFromPreferences and saveToPreferences move the shown records to and
 * from default SharedPreferences as flattened, indexed keys; the read also folds in entries from a
 * string-set key that the save then removes.
 */
package io.repro.android.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.repro.android.ErrorReporter;
import io.repro.android.Logger;
import io.repro.android.message.model.InAppMessage;
import io.repro.android.message.silveregg.SilverEggValidator;
import io.repro.android.util.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MessageStore {
    private boolean persistEnabled = true;
    private final Object archiveLock = new Object();
    /**
     * One record per showing; markShown appends without checking for duplicates.
     */
    private JSONArray shownMessages = new JSONArray();

    /**
     * Mirrors the ids in messages, so updateMessages can skip an id that is already present.
     */
    private final Set<String> messageIds = new HashSet<>();
    private final List<InAppMessage> messages = new LinkedList<>();
    private final Object messagesLock = new Object();

    /**
     * Clears memory only; stored preferences stay until the next saveToPreferences.
     */
    void reset() {
        clearShownMessages();
        clearMessages();
    }

    /**
     * Replaces shownMessages with the indexed records, then appends one record per id in the
     * string set, each with an empty group id so that isShown matches it by id.
     */
    void restoreFromPreferences(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> showIds = sharedPreferences.getStringSet("io.repro.android.message.SHOW_NOTIFICATION_KEY", null);
        synchronized (archiveLock) {
            readShownMessages(sharedPreferences);
            if (showIds != null) {
                for (String id : showIds) {
                    final HashMap<String, String> showData = new HashMap<>();
                    showData.put("id", id);
                    showData.put("sent", "1");
                    showData.put("variant_group_id", "");
                    shownMessages.put(new JSONObject(showData));
                }
            }
            try {
                Logger.info("unarchiveProperties: \n" + shownMessages.toString(4));
            } catch (JSONException e) {
                ErrorReporter.report("JSONException:", e);
            }
        }
    }

    /**
     * A null message is ignored. The record lives only in memory until saveToPreferences writes
     * it.
     */
    void markShown(InAppMessage message) {
        if (message == null) {
            return;
        }
        final HashMap<String, String> showData = new HashMap<>();
        showData.put("id", message.getId());
        showData.put("variant_group_id", message.getVariantGroupId());
        showData.put("sent", "1");
        synchronized (archiveLock) {
            shownMessages.put(new JSONObject(showData));
        }
    }

    /**
     * Merges in three passes. Pass one drops current messages that are missing from the package or
     * differ from it. Pass two drops new messages that are already shown or identical to a kept
     * current message. Pass three appends the rest whose id is not yet known. Example: current A
     * and B, package B (unchanged), C (new) and D (shown) gives B and C. A changed B is removed in
     * pass one and appended at the end in pass three.
     */
    void updateMessages(JSONArray packageJSON, Context context) {
        if (packageJSON == null) {
            return;
        }
        synchronized (messagesLock) {
            List<InAppMessage> newMessages = parseMessages(context, packageJSON);
            Iterator<InAppMessage> it = messages.iterator();
            while (it.hasNext()) {
                InAppMessage message = it.next();
                InAppMessage newMessage = findInList(newMessages, message.getId());
                if (newMessage == null || !message.isSameAs(newMessage)) {
                    it.remove();
                    messageIds.remove(message.getId());
                }
            }
            it = newMessages.iterator();
            while (it.hasNext()) {
                InAppMessage message = it.next();
                if (isShown(message)) {
                    it.remove();
                } else {
                    InAppMessage currentMessage = findById(message.getId());
                    if (currentMessage != null && currentMessage.isSameAs(message)) {
                        it.remove();
                    }
                }
            }
            // messageIds is updated inside the loop, so when the package repeats an id, only the
            // first copy is added.
            for (InAppMessage message : newMessages) {
                String id = message.getId();
                if (!messageIds.contains(id)) {
                    messageIds.add(id);
                    messages.add(message);
                }
            }
        }
    }

    void setPersistEnabled(boolean isEnabled) {
        this.persistEnabled = isEnabled;
    }

    /**
     * Does nothing while persistence is disabled. isApply picks the asynchronous apply over the
     * blocking commit. Removing the string-set key keeps the next restore from appending those ids
     * again. Slot keys at or past the new count are left in place, but readShownMessages reads
     * only up to the stored count.
     */
    public void saveToPreferences(boolean isApply, Context context) {
        if (!persistEnabled) return;
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        writeShownMessages(editor);
        editor.remove("io.repro.android.message.SHOW_NOTIFICATION_KEY");
        if (isApply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * Removes the first message with this id and returns at once, so the for-each loop never
     * continues over a modified list. An unknown id changes nothing.
     */
    void removeMessage(String messageId) {
        synchronized (messagesLock) {
            for (InAppMessage message : messages) {
                if (message.getId().equals(messageId)) {
                    messages.remove(message);
                    messageIds.remove(messageId);
                    return;
                }
            }
        }
    }

    /**
     * Copies the list under messagesLock and filters the copy under archiveLock, so the caller
     * gets its own list. Messages already shown are dropped, as are messages with settings that
     * SilverEggValidator rejects for missing required parameters.
     */
    List<InAppMessage> getDisplayableMessages() {
        List<InAppMessage> newMessages = copyMessages();
        Iterator<InAppMessage> it = newMessages.iterator();
        synchronized (archiveLock) {
            while (it.hasNext()) {
                InAppMessage message = it.next();
                if (isShown(message)) {
                    it.remove();
                    continue;
                }
                if (message.getSilverEggSettings() != null) {
                    if (SilverEggValidator.isSilverEggMessage(message)
                            && !SilverEggValidator.hasRequiredParameters(message, SilverEggValidator.getParameters())) {
                        Logger.info("Cannot display a Silver Egg InApp message because the required parameters are missing.");
                        it.remove();
                    }
                }
            }
        }
        return newMessages;
    }

    /**
     * Returns a snapshot; later changes to the store do not reach it.
     */
    List<InAppMessage> getMessages() {
        synchronized (messagesLock) {
            return new ArrayList<>(messages);
        }
    }

    private InAppMessage findById(String messageId) {
        synchronized (messagesLock) {
            for (InAppMessage message1 : messages) {
                if (message1.getId().equals(messageId)) {
                    return message1;
                }
            }
        }
        return null;
    }

    private InAppMessage findInList(List<InAppMessage> list, String messageId) {
        for (InAppMessage message : list) {
            if (message.getId().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    /**
     * Each array element is parsed on its own, so a JSON error, a parse failure or running out of
     * memory skips only that element. Messages with missing panels are also skipped.
     */
    private List<InAppMessage> parseMessages(Context context, JSONArray packageJSON) {
        List<InAppMessage> newMessages = new ArrayList<>();
        for (int i = 0; i < packageJSON.length(); i++) {
            try {
                JSONObject json = packageJSON.getJSONObject(i);
                InAppMessage message = new InAppMessage(json, DeviceUtils.getDeviceInfo(context));
                if (message.hasMissingPanels()) {
                    Logger.error("Could not retrieve panels for message " + message.getId() + ", will not show the message.");
                    continue;
                }
                message.getFormat();
                newMessages.add(message);
            } catch (JSONException e) {
                Logger.error("Received a strange response from messages service: " + packageJSON.toString(), e);
            } catch (IllegalStateException e) {
                Logger.error("Failed to parse a response from message service: " + packageJSON.toString(), e);
            } catch (OutOfMemoryError e) {
                ErrorReporter.report("Not enough memory to show load message from package: " + packageJSON.toString(), e);
            }
        }
        return newMessages;
    }

    /**
     * Keys look like "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL.count" and
     * "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL[0].id"; Locale.US keeps the index digits
     * ASCII. An entry that is not an object is still counted but writes no keys, so reading that
     * index later yields empty strings.
     */
    private void writeShownMessages(SharedPreferences.Editor editor) {
        synchronized (archiveLock) {
            final int sz = shownMessages.length();
            editor.putInt(String.format(Locale.US, "%1$s.count", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL"), sz);
            for (int i = 0; i < sz; ++i) {
                final JSONObject data = shownMessages.optJSONObject(i);
                if (data == null) {
                    ErrorReporter.report("the local data of shownMessages was inconsistent");
                    continue;
                }
                final String id = data.optString("id", "");
                final String groupId = data.optString("variant_group_id", "");
                final String sent = data.optString("sent", "1");
                editor.putString(String.format(Locale.US, "%1$s[%2$d].%3$s", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", i, "id"),
                        id);
                editor.putString(String.format(Locale.US, "%1$s[%2$d].%3$s", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", i, "sent"),
                        sent);
                editor.putString(String.format(Locale.US, "%1$s[%2$d].%3$s", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", i, "variant_group_id"),
                        groupId);
            }
            try {
                Logger.info("archiveShownMessages: \n" + shownMessages.toString(4));
            } catch (JSONException e) {
                ErrorReporter.report("JSONException:", e);
            }
        }
    }

    /**
     * Caller holds archiveLock. The stored "sent" value is not read back; every record is rebuilt
     * with "1".
     */
    private void readShownMessages(SharedPreferences sharedPreferences) {
        final int sz = sharedPreferences.getInt(String.format(Locale.US, "%1$s.count", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL"), 0);
        shownMessages = new JSONArray();
        for (int i = 0; i < sz; ++i) {
            final String id = sharedPreferences.getString(String.format(Locale.US, "%1$s[%2$d].%3$s", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", i, "id"), "");
            final String groupId = sharedPreferences.getString(String.format(Locale.US, "%1$s[%2$d].%3$s", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", i, "variant_group_id"), "");
            final HashMap<String, String> data = new HashMap<>();
            data.put("id", id);
            data.put("sent", "1");
            data.put("variant_group_id", groupId);
            shownMessages.put(new JSONObject(data));
        }
    }

    private void clearShownMessages() {
        synchronized (archiveLock) {
            shownMessages = new JSONArray();
        }
    }

    /**
     * A record with a non-empty variant group hides every message in that group. Example: {id "1",
     * group "g"} hides a message with id "2" in group "g". A record with an empty group hides only
     * the message with the same id. The caller provides the locking.
     */
    private boolean isShown(InAppMessage message) {
        for (int i = 0; i < shownMessages.length(); i++) {
            JSONObject data = shownMessages.optJSONObject(i);
            String msgVariantGroupId = data.optString("variant_group_id", "");
            if (!msgVariantGroupId.equals("")) {
                if (msgVariantGroupId.equals(message.getVariantGroupId())) {
                    return true;
                }
            } else {
                if (data.optString("id", "").equals(message.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clearMessages() {
        synchronized (messagesLock) {
            messages.clear();
            messageIds.clear();
        }
    }

    /**
     * The returned ArrayList belongs to the caller, who may remove from it without holding
     * messagesLock.
     */
    private List<InAppMessage> copyMessages() {
        synchronized (messagesLock) {
            List<InAppMessage> newMessages = new ArrayList<>();
            newMessages.addAll(messages);
            return newMessages;
        }
    }
}
