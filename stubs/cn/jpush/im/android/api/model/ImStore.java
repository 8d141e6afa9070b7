// Stand-in for the JMessage IM service together with its on-device store: an in-process IM that
// keeps its accounts, groups, conversations and messages in memory on this device, and delivers
// events to the receivers registered through JMessageClient.registerEventReceiver.
// Accounts: the API server opens an IM account "CYC" + user id for each user, so such a name always
// exists; its first sign-in sets its password, later sign-ins must give the same one. Other names
// exist once registered. Everything else exists only once the app made it. A message sent to a
// user who is not signed in waits in that user's conversation and is announced with an
// OfflineMessageEvent when that user signs in.
package cn.jpush.im.android.api.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.api.BasicCallback;

public final class ImStore {

    public static final int ERR_NOT_LOGGED_IN = 800001;
    public static final int ERR_ARGUMENT = 800002;
    public static final int ERR_NO_USER = 800003;
    public static final int ERR_WRONG_PASSWORD = 800004;
    public static final int ERR_NO_GROUP = 800006;
    public static final int ERR_NOT_MEMBER = 800007;
    public static final int ERR_NOT_OWNER = 800008;
    public static final int ERR_NO_FILE = 800009;
    public static final int ERR_NO_AVATAR = 800010;
    /** Adding oneself to a group; the app tells this code apart. */
    public static final int ERR_ADD_SELF = 810007;

    static final Object LOCK = new Object();

    private static final Pattern SERVER_ACCOUNT = Pattern.compile("CYC\\d+");
    private static final int MAX_NAME_BYTES = 64;
    private static final int MAX_DESCRIPTION_BYTES = 250;

    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<Long, GroupInfo> groups = new LinkedHashMap<>();
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    /** Per user: the messages each conversation received while the user was signed out. */
    private static final Map<String, Map<Conversation, List<Message>>> offline = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static UserInfo me;
    private static long nextGroupId = 10001;
    private static int nextMessageId = 1;
    private static Context appContext;
    private static String appKey;
    private static Handler mainHandler;

    private ImStore() {
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            try {
                ApplicationInfo info = appContext.getPackageManager()
                        .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                appKey = info.metaData != null ? info.metaData.getString("JPUSH_APPKEY") : null;
            } catch (PackageManager.NameNotFoundException e) {
                appKey = null;
            }
        }
    }

    static String describe(int code) {
        switch (code) {
            case 0:
                return "Success";
            case ERR_NOT_LOGGED_IN:
                return "user not logged in";
            case ERR_ARGUMENT:
                return "invalid parameters";
            case ERR_NO_USER:
                return "user not exist";
            case ERR_WRONG_PASSWORD:
                return "invalid password";
            case ERR_NO_GROUP:
                return "group not exist";
            case ERR_NOT_MEMBER:
                return "user not in group";
            case ERR_NOT_OWNER:
                return "user is not group owner";
            case ERR_NO_FILE:
                return "file not found";
            case ERR_ADD_SELF:
                return "can not add yourself";
            default:
                return "error " + code;
        }
    }

    public static void answer(BasicCallback callback, int code) {
        if (callback != null) {
            callback.gotResult(code, describe(code));
        }
    }

    // ------------------------------------------------------------------ accounts

    /**
     * An existing account, or the server-opened "CYC" + id account, made on first address with the
     * nickname the API server (its stand-in, in this process) holds for that user.
     */
    private static UserInfo findUser(String userName) {
        UserInfo user = users.get(userName);
        if (user == null && userName != null && SERVER_ACCOUNT.matcher(userName).matches()) {
            user = new UserInfo(userName, appKey);
            users.put(userName, user);
            for (Map<String, Object> u : server.ApiServer.records("users")) {
                if (userName.equals("CYC" + u.get("id"))) user.nickname = String.valueOf(u.get("nickName"));
            }
        }
        return user;
    }

    public static void login(String userName, String password, BasicCallback callback) {
        int code;
        List<OfflineMessageEvent> events = new ArrayList<>();
        synchronized (LOCK) {
            String known = passwords.get(userName);
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                code = ERR_ARGUMENT;
            } else if (known != null) {
                code = known.equals(password) ? 0 : ERR_WRONG_PASSWORD;
            } else if (findUser(userName) == null) {
                code = ERR_NO_USER;
            } else {
                // First sign-in of a server-opened account: its password is the one given now.
                passwords.put(userName, password);
                code = 0;
            }
            if (code == 0) {
                me = users.get(userName);
                Map<Conversation, List<Message>> waiting = offline.remove(userName);
                if (waiting != null) {
                    for (Map.Entry<Conversation, List<Message>> entry : waiting.entrySet()) {
                        events.add(new OfflineMessageEvent(entry.getKey()));
                    }
                }
            }
        }
        answer(callback, code);
        for (OfflineMessageEvent event : events) {
            post(event);
        }
    }

    public static void logout() {
        synchronized (LOCK) {
            me = null;
        }
    }

    public static UserInfo getMyInfo() {
        synchronized (LOCK) {
            return me;
        }
    }

    // ------------------------------------------------------------------ conversations

    private static List<Conversation> conversationsOf(String owner) {
        List<Conversation> list = conversations.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(owner, list);
        }
        return list;
    }

    private static Conversation findSingle(String owner, String userName) {
        for (Conversation conversation : conversationsOf(owner)) {
            if (conversation.targetUser != null && conversation.targetUser.getUserName().equals(userName)) {
                return conversation;
            }
        }
        return null;
    }

    private static Conversation findGroup(String owner, long groupId) {
        for (Conversation conversation : conversationsOf(owner)) {
            if (conversation.targetGroup != null && conversation.targetGroup.getGroupID() == groupId) {
                return conversation;
            }
        }
        return null;
    }

    private static Conversation singleOf(String owner, UserInfo target) {
        Conversation conversation = findSingle(owner, target.getUserName());
        if (conversation == null) {
            conversation = new Conversation(owner, target, null);
            conversationsOf(owner).add(conversation);
        }
        return conversation;
    }

    private static Conversation groupOf(String owner, GroupInfo group) {
        Conversation conversation = findGroup(owner, group.getGroupID());
        if (conversation == null) {
            conversation = new Conversation(owner, null, group);
            conversationsOf(owner).add(conversation);
        }
        return conversation;
    }

    static Conversation createSingle(String userName) {
        synchronized (LOCK) {
            UserInfo target = me != null ? findUser(userName) : null;
            return target != null ? singleOf(me.getUserName(), target) : null;
        }
    }

    static Conversation createGroup(long groupId) {
        synchronized (LOCK) {
            if (me == null) {
                return null;
            }
            Conversation existing = findGroup(me.getUserName(), groupId);
            if (existing != null) {
                return existing;
            }
            GroupInfo group = groups.get(groupId);
            return group != null && group.members.contains(me) ? groupOf(me.getUserName(), group) : null;
        }
    }

    /** The signed-in user's conversations, latest message first; null when nobody is signed in. */
    public static List<Conversation> getConversationList() {
        synchronized (LOCK) {
            if (me == null) {
                return null;
            }
            List<Conversation> list = new ArrayList<>(conversationsOf(me.getUserName()));
            Collections.sort(list, new Comparator<Conversation>() {
                @Override
                public int compare(Conversation a, Conversation b) {
                    long da = a.getLastMsgDate();
                    long db = b.getLastMsgDate();
                    return da == db ? 0 : (da > db ? -1 : 1);
                }
            });
            return list;
        }
    }

    public static Conversation getSingleConversation(String userName) {
        synchronized (LOCK) {
            return me != null ? findSingle(me.getUserName(), userName) : null;
        }
    }

    public static Conversation getGroupConversation(long groupId) {
        synchronized (LOCK) {
            return me != null ? findGroup(me.getUserName(), groupId) : null;
        }
    }

    public static boolean deleteConversation(Conversation conversation) {
        synchronized (LOCK) {
            if (conversation == null) {
                return false;
            }
            Map<Conversation, List<Message>> waiting = offline.get(conversation.owner);
            if (waiting != null) {
                waiting.remove(conversation);
            }
            return conversationsOf(conversation.owner).remove(conversation);
        }
    }

    public static int getAllUnReadMsgCount() {
        synchronized (LOCK) {
            int count = 0;
            if (me != null) {
                for (Conversation conversation : conversationsOf(me.getUserName())) {
                    count += conversation.unreadCount;
                }
            }
            return count;
        }
    }

    // ------------------------------------------------------------------ messages

    static Message createOutgoing(Conversation conversation, MessageContent content) {
        synchronized (LOCK) {
            Message message = new Message(nextMessageId++, conversation, users.get(conversation.owner),
                    content, MessageDirect.send, System.currentTimeMillis());
            conversation.messages.add(message);
            return message;
        }
    }

    /**
     * Delivers a message made by createSendMessage to the other user or the group's other
     * members, then calls the message's send-complete callback.
     */
    public static void sendMessage(Message message) {
        int code;
        synchronized (LOCK) {
            code = deliver(message);
        }
        answer(message.onSendComplete, code);
    }

    private static int deliver(Message message) {
        Conversation from = message.conversation;
        if (me == null || !me.getUserName().equals(from.owner)) {
            return ERR_NOT_LOGGED_IN;
        }
        if (message.sent) {
            return ERR_ARGUMENT;
        }
        GroupInfo group = null;
        List<UserInfo> recipients = new ArrayList<>();
        if (from.targetGroup != null) {
            group = groups.get(from.targetGroup.getGroupID());
            if (group == null) {
                return ERR_NO_GROUP;
            }
            if (!group.members.contains(me)) {
                return ERR_NOT_MEMBER;
            }
            recipients.addAll(group.members);
        } else {
            recipients.add(from.targetUser);
        }
        recipients.remove(me);
        message.sent = true;
        for (UserInfo recipient : recipients) {
            String owner = recipient.getUserName();
            Conversation conversation = group != null ? groupOf(owner, group) : singleOf(owner, me);
            Message copy = new Message(nextMessageId++, conversation, me,
                    message.getContent(), MessageDirect.receive, message.getCreateTime());
            copy.sent = true;
            conversation.messages.add(copy);
            conversation.unreadCount++;
            // The recipient is not the signed-in user, so the message waits for the next sign-in.
            Map<Conversation, List<Message>> waiting = offline.get(owner);
            if (waiting == null) {
                waiting = new LinkedHashMap<>();
                offline.put(owner, waiting);
            }
            List<Message> list = waiting.get(conversation);
            if (list == null) {
                list = new ArrayList<>();
                waiting.put(conversation, list);
            }
            list.add(copy);
        }
        return 0;
    }

    // ------------------------------------------------------------------ groups

    private static boolean validText(String text, int maxBytes) {
        return text != null && text.getBytes(Charset.forName("UTF-8")).length <= maxBytes;
    }

    /** 0 when the signed-in user is a member of the group, else the reason. */
    private static int memberCheck(long groupId) {
        if (me == null) {
            return ERR_NOT_LOGGED_IN;
        }
        GroupInfo group = groups.get(groupId);
        if (group == null) {
            return ERR_NO_GROUP;
        }
        return group.members.contains(me) ? 0 : ERR_NOT_MEMBER;
    }

    private static int ownerCheck(long groupId) {
        int code = memberCheck(groupId);
        if (code == 0 && !me.getUserName().equals(groups.get(groupId).groupOwner)) {
            code = ERR_NOT_OWNER;
        }
        return code;
    }

    public static void createGroup(String name, String description, CreateGroupCallback callback) {
        int code;
        long groupId = 0;
        synchronized (LOCK) {
            if (me == null) {
                code = ERR_NOT_LOGGED_IN;
            } else if (!validText(name, MAX_NAME_BYTES) || !validText(description, MAX_DESCRIPTION_BYTES)) {
                code = ERR_ARGUMENT;
            } else {
                GroupInfo group = new GroupInfo(nextGroupId++, name, description, me.getUserName());
                group.members.add(me);
                groups.put(group.getGroupID(), group);
                groupId = group.getGroupID();
                code = 0;
            }
        }
        callback.gotResult(code, describe(code), groupId);
    }

    public static int addGroupMembers(long groupId, List<String> userNames) {
        synchronized (LOCK) {
            int code = memberCheck(groupId);
            if (code != 0) {
                return code;
            }
            if (userNames == null || userNames.isEmpty()) {
                return ERR_ARGUMENT;
            }
            GroupInfo group = groups.get(groupId);
            List<UserInfo> added = new ArrayList<>();
            for (String userName : userNames) {
                if (me.getUserName().equals(userName)) {
                    return ERR_ADD_SELF;
                }
                UserInfo user = findUser(userName);
                if (user == null) {
                    return ERR_NO_USER;
                }
                if (!group.members.contains(user) && !added.contains(user)) {
                    added.add(user);
                }
            }
            group.members.addAll(added);
            return 0;
        }
    }

    public static int removeGroupMembers(long groupId, List<String> userNames) {
        synchronized (LOCK) {
            int code = ownerCheck(groupId);
            if (code != 0) {
                return code;
            }
            if (userNames == null || userNames.isEmpty()) {
                return ERR_ARGUMENT;
            }
            GroupInfo group = groups.get(groupId);
            List<UserInfo> removed = new ArrayList<>();
            for (String userName : userNames) {
                UserInfo user = users.get(userName);
                if (user == me) {
                    return ERR_ARGUMENT;
                }
                if (user == null || !group.members.contains(user)) {
                    return ERR_NOT_MEMBER;
                }
                removed.add(user);
            }
            group.members.removeAll(removed);
            return 0;
        }
    }

    public static int updateGroupName(long groupId, String name) {
        synchronized (LOCK) {
            int code = memberCheck(groupId);
            if (code == 0 && !validText(name, MAX_NAME_BYTES)) {
                code = ERR_ARGUMENT;
            }
            if (code == 0) {
                groups.get(groupId).groupName = name;
            }
            return code;
        }
    }

    public static int updateGroupDescription(long groupId, String description) {
        synchronized (LOCK) {
            int code = memberCheck(groupId);
            if (code == 0 && !validText(description, MAX_DESCRIPTION_BYTES)) {
                code = ERR_ARGUMENT;
            }
            if (code == 0) {
                groups.get(groupId).groupDescription = description;
            }
            return code;
        }
    }

    /** The owner ends the group; the members' conversations with it stay until deleted. */
    public static int dissolveGroup(long groupId) {
        synchronized (LOCK) {
            int code = ownerCheck(groupId);
            if (code == 0) {
                groups.remove(groupId).members.clear();
            }
            return code;
        }
    }

    /** The signed-in user leaves; an owner hands the group to the next member, the last one ends it. */
    public static int exitGroup(long groupId) {
        synchronized (LOCK) {
            int code = memberCheck(groupId);
            if (code == 0) {
                GroupInfo group = groups.get(groupId);
                group.members.remove(me);
                if (group.members.isEmpty()) {
                    groups.remove(groupId);
                } else if (me.getUserName().equals(group.groupOwner)) {
                    group.groupOwner = group.members.get(0).getUserName();
                }
            }
            return code;
        }
    }

    public static void getGroupIDList(GetGroupIDListCallback callback) {
        int code;
        List<Long> ids = null;
        synchronized (LOCK) {
            if (me == null) {
                code = ERR_NOT_LOGGED_IN;
            } else {
                ids = new ArrayList<>();
                for (GroupInfo group : groups.values()) {
                    if (group.members.contains(me)) {
                        ids.add(group.getGroupID());
                    }
                }
                code = 0;
            }
        }
        callback.gotResult(code, describe(code), ids);
    }

    public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        int code;
        GroupInfo group;
        synchronized (LOCK) {
            group = me != null ? groups.get(groupId) : null;
            code = me == null ? ERR_NOT_LOGGED_IN : (group == null ? ERR_NO_GROUP : 0);
        }
        callback.gotResult(code, describe(code), group);
    }

    /** Keeps a copy of the image as the group's avatar (the caller may delete its file). */
    static int updateGroupAvatar(GroupInfo group, File file, String format) {
        synchronized (LOCK) {
            int code = memberCheck(group.getGroupID());
            if (code != 0) {
                return code;
            }
            if (file == null || !file.isFile()) {
                return ERR_NO_FILE;
            }
            File dir = appContext != null ? new File(appContext.getFilesDir(), "im_avatars")
                    : new File(System.getProperty("java.io.tmpdir"), "im_avatars");
            dir.mkdirs();
            File copy = new File(dir, "group_" + group.getGroupID() + "_" + System.currentTimeMillis()
                    + (TextUtils.isEmpty(format) ? "" : "." + format));
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                copy.delete();
                return ERR_NO_FILE;
            }
            File old = group.avatarFile;
            group.avatarFile = copy;
            if (old != null && !old.equals(copy)) {
                old.delete();
            }
            return 0;
        }
    }

    // ------------------------------------------------------------------ events

    public static void registerEventReceiver(Object receiver) {
        synchronized (receivers) {
            if (indexOf(receiver) < 0) {
                receivers.add(receiver);
            }
        }
    }

    public static void unregisterEventReceiver(Object receiver) {
        synchronized (receivers) {
            int index = indexOf(receiver);
            if (index >= 0) {
                receivers.remove(index);
            }
        }
    }

    private static int indexOf(Object receiver) {
        for (int i = 0; i < receivers.size(); i++) {
            if (receivers.get(i) == receiver) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Delivers an event, as the IM service pushes it, to every registered receiver's public
     * onEvent* methods taking it: onEventMainThread is posted on the main looper, the others run on
     * the calling thread.
     */
    public static void post(final Object event) {
        List<Object> targets;
        synchronized (receivers) {
            targets = new ArrayList<>(receivers);
        }
        for (final Object receiver : targets) {
            for (final Method method : receiver.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!method.getName().startsWith("onEvent") || types.length != 1 || !types[0].isInstance(event)) {
                    continue;
                }
                if ("onEventMainThread".equals(method.getName())) {
                    mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            boolean registered;
                            synchronized (receivers) {
                                registered = indexOf(receiver) >= 0;
                            }
                            if (registered) {
                                invoke(receiver, method, event);
                            }
                        }
                    });
                } else {
                    // Unlike JMessage, which runs onEvent off the main thread, this stub runs each
                    // onEvent method inside post, on whichever thread posted, before post returns;
                    // for example, offline-message events run on the thread that called login,
                    // after its callback.
                    invoke(receiver, method, event);
                }
            }
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void invoke(Object receiver, Method method, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
