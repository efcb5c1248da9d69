/*
 * Manages one conversation WebSocket over OkHttp. start resets the retry state and calls connect,
 * which needs an access token, increments connectionGeneration and opens the socket with a
 * ChartHost listener that carries that generation. sendMessage drops duplicates, queues outgoing
 * messages, publishes their statuses and signals sendSignal; handleAcks marks queued messages as
 * acknowledged. handleClose cancels the jobs and then schedules a reconnect after a backoff delay,
 * closes for good, or marks the session as replaced. Fields shared across threads are read and
 * written under lock, and events go out through eventFlow.
 */
package unnamed;

import java.net.ProtocolException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import top.belvira.eawa.data.ServerSettings;
import top.belvira.eawa.data.websocket.RegeneratePayload;
import top.belvira.eawa.data.websocket.WsOut;

public final class ConversationSocket {
    /**
     * Monitor guarding the session id, the resumable flag, the generation counter, the connect
     * timestamp, the pending map and queue, and lastAckedSeq; getSessionId and isCurrentSession
     * read under it too.
     */
    public final Object lock;
    public final String baseUrl;
    public final CoroutineScope scope;
    public final Json dispatcher;
    public final Function0 timeProvider;
    public final Function0 idGenerator;

    public final long initialBackoffMs;

    // Internal state
    public boolean active;
    public boolean resumable;
    public String sessionId;
    /**
     * Set when the close code is 4001 and cleared only by start; while it is true, handleClose
     * closes instead of reconnecting.
     */
    public boolean replacedByOtherClient;
    public int failedAttempts;
    public long connectStartedAt;
    public long lastHeartbeat;
    /**
     * Highest sequence number seen in handleAcks; it only ever rises.
     */
    public long lastAckedSeq;

    /**
     * Pending messages keyed by message id in insertion order; publishPendingMessages builds its
     * status snapshots from this map.
     */
    public final LinkedHashMap pendingMessages;
    /**
     * Queued messages in send order; sendMessage compares its size with maxPendingMessages.
     */
    public final ArrayDeque pendingQueue;
    public final int maxPendingMessages;
    public final BackoffSchedule backoffSchedule;
    /**
     * Holds (type, messageId) pairs already accepted, so sendMessage can reject repeats.
     */
    public final DedupSet dedupSet;

    public Job connectJob;
    public Job sendJob;
    public Job heartbeatJob;
    public Job reconnectJob;
    /**
     * sendMessage posts to this channel with trySend after each enqueue, outside the lock.
     */
    public final Channel sendSignal;

    /**
     * Incremented by every connect. isCurrentSession compares it with the generation a listener
     * was built with, so callbacks from an older socket fail that check.
     */
    public int connectionGeneration;

    public WebSocket webSocket;
    public final Lazy clientConfig;
    public final MutableSharedFlow eventFlow;
    public final SharedFlow eventReceiver;
    /**
     * Holds a copy of the map from message id to status, replaced on every publish.
     */
    public final MutableStateFlow pendingMessagesFlow;
    public final MutableStateFlow connectionState;
    public final ReadOnlyStateFlow connectionStateFlow;
    public final long pingIntervalMs;
    public final long pongTimeoutMs;
    public final int maxRetries;
    public final long retryDelayMs;
    public final AuthTokenStore auth;
    /** Set to signed out by the listener when the handshake's token can't be refreshed. */
    public final MutableStateFlow authStatus;

    /**
     * Fixes the limits used elsewhere: at most 10 queued messages, a 30 s ping interval, a 60 s
     * pong timeout and 5 retries. Backoff delays come from BackoffSchedule.DEFAULT_DELAYS. The
     * OkHttpClient is built only when clientConfig is first read in connect, and authStatus starts
     * as AuthStatus(true, null).
     */
    public ConversationSocket(AuthTokenStore auth, CoroutineScope scope) {
        Lazy clientConfig = LazyKt.lazy(() -> new OkHttpClient());
        Json json = ConversationJson.json;
        Function0 clock = () -> System.currentTimeMillis();
        Function0 ids = () -> UUID.randomUUID().toString();
        List delays = BackoffSchedule.DEFAULT_DELAYS;
        this.auth = auth;
        this.baseUrl = ServerSettings.resolve("https://chat.example/");
        this.clientConfig = clientConfig;
        this.scope = scope;
        this.dispatcher = json;
        this.timeProvider = clock;
        this.idGenerator = ids;
        this.initialBackoffMs = 1000L;
        this.maxPendingMessages = 10;
        this.pingIntervalMs = 30000L;
        this.pongTimeoutMs = 60000L;
        this.retryDelayMs = 1000L;
        this.maxRetries = 5;
        this.backoffSchedule = new BackoffSchedule(delays);
        this.dedupSet = new DedupSet(1);
        this.connectionState = Builders.mutableStateFlow(ConnectionState.Idle);
        this.connectionStateFlow = new ReadOnlyStateFlow(this.connectionState);
        this.eventFlow = SharedFlows.mutableSharedFlow(256, 5, null);
        this.eventReceiver = FlowKt.asSharedFlow(this.eventFlow);
        this.pendingMessagesFlow = Builders.mutableStateFlow(Collections.emptyMap());
        this.lock = new Object();
        this.pendingMessages = new LinkedHashMap<>();
        this.pendingQueue = new ArrayDeque();
        this.sendSignal = Channels.create(-1, 6, null);
        this.authStatus = Builders.mutableStateFlow(new AuthStatus(true, null));
    }

    /**
     * True only when n equals the current generation and the socket is still active.
     */
    public static final boolean isCurrentSession(final ConversationSocket conversationSocket, final int n) {
        boolean current;
        synchronized (conversationSocket.lock) {
            current = n == conversationSocket.connectionGeneration && conversationSocket.active;
        }
        return current;
    }

    public static final void handleClose(final ConversationSocket socket, final Integer code) {
        // Jobs are cancelled and the socket reference cleared before anything is decided, so no
        // job from the closed connection keeps running.
        socket.cancelJobs();
        synchronized (socket.lock) {
            socket.webSocket = null;
        }
        // Close code 4001 means another client took over this conversation
        if (code == null || code.intValue() != 4001) {
            final MutableSharedFlow eventFlow = socket.eventFlow;
            final MutableStateFlow connectionState = socket.connectionState;
            // Reconnects only while the caller still wants a session and no other client has taken
            // it over.
            if (socket.active && !socket.replacedByOtherClient) {
                final BackoffSchedule backoffSchedule = socket.backoffSchedule;
                final List delays = backoffSchedule.delays;
                final int attempt = backoffSchedule.attempt;
                // Picks the delay for the current attempt, and once the attempts pass the end of
                // the list it keeps using the last delay. For example, with delays [1000, 2000,
                // 4000], attempt 5 waits 4000 ms. Incrementing attempt makes each later close wait
                // longer until start resets it.
                final Number delay = (Number) (attempt >= 0 && attempt < delays.size() ? delays.get(attempt)
                        : Long.valueOf(((Number) CollectionsKt.last(delays)).longValue()));
                delay.longValue();
                backoffSchedule.attempt++;
                final long longValue = delay.longValue();
                connectionState.setValue(ConnectionState.Reconnecting);
                eventFlow.tryEmit(new DisconnectEvent(true, longValue));
                final Job reconnectJob = socket.reconnectJob;
                if (reconnectJob != null) {
                    reconnectJob.cancel(null);
                }
                // ReconnectTask waits the chosen delay in the socket's scope; the same delay is
                // reported in the DisconnectEvent.
                socket.reconnectJob = Builders.launch(socket.scope, null, null, new ReconnectTask(longValue, socket, null, 0), 3);
                return;
            }
            // Inactive or replaced: the state becomes Closed and the event says no retry follows.
            connectionState.setValue(ConnectionState.Closed);
            eventFlow.tryEmit(new DisconnectEvent(false, null));
            return;
        }
        // A takeover by another client ends the session without a retry until start runs again.
        socket.replacedByOtherClient = true;
        socket.connectionState.setValue(ConnectionState.Replaced);
        socket.eventFlow.tryEmit(ReplacedEvent.INSTANCE);
    }

    // Bit 0 of flags drops the session id, bit 1 turns resuming off
    public static void start(final ConversationSocket conversationSocket, String sessionId, final int flags) {
        if ((flags & 1) != 0) {
            sessionId = null;
        }
        final boolean resumable = (flags & 2) == 0;
        synchronized (conversationSocket.lock) {
            conversationSocket.resumable = resumable;
            conversationSocket.sessionId = sessionId;
        }
        // Resetting these counters makes a new start use the first backoff delay again and clears
        // an earlier takeover, so later closes can reconnect.
        conversationSocket.active = true;
        conversationSocket.replacedByOtherClient = false;
        conversationSocket.failedAttempts = 0;
        conversationSocket.backoffSchedule.attempt = 0;
        conversationSocket.connect();
    }

    public final void connect() {
        try {
            final String token = this.auth.getAccessToken();
            // Without a token, no socket is opened and the state goes straight to Closed.
            if (token == null) {
                this.connectionState.setValue(ConnectionState.Closed);
                return;
            }
            int generation;
            // The new generation and the start time are written together under the lock. The local
            // copy is what the listener gets, so later connects make this listener stale.
            synchronized (this.lock) {
                this.connectionGeneration++;
                this.connectStartedAt = ((Number) this.timeProvider.invoke()).longValue();
                generation = this.connectionGeneration;
            }
            this.connectionState.setValue(ConnectionState.Connecting);
            final Request.Builder requestBuilder = new Request.Builder();
            // Drops one trailing slash before the path is appended. https becomes wss, an http
            // base or a base without a scheme becomes ws, and ws or wss bases stay as they are.
            String url = StringsKt.trimEnd(this.baseUrl, '/');
            // Switch the HTTP base URL to the matching WebSocket scheme
            if (StringsKt.startsWith(url, "https://", false)) {
                url = "wss://".concat(StringsKt.removePrefix(url, "https://"));
            } else if (!StringsKt.startsWith(url, "ws://", false) && !StringsKt.startsWith(url, "wss://", false)) {
                url = "ws://".concat(StringsKt.removePrefix(url, "http://"));
            }
            // The token goes in the query string, URL-encoded as UTF-8.
            requestBuilder.url(url + "/ws/conversation?token=" + URLEncoder.encode(token, Charsets.UTF_8.name()));
            final Request request = requestBuilder.build();
            final Lazy clientConfig = this.clientConfig;
            final ChartHost listener = new ChartHost(generation, 0, this);
            final OkHttpClient client = (OkHttpClient) clientConfig.getValue();
            // OkHttp's newWebSocket: the upgrade request (with permessage-deflate) on a copy of the client.
            final WebSocket realWebSocket = client.newWebSocket(request, listener);
            this.webSocket = realWebSocket;
        } catch (Throwable thrown) {
            // Any failure, including the checked exception that URLEncoder.encode declares,
            // reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final String getSessionId() {
        String sessionId;
        synchronized (this.lock) {
            sessionId = this.sessionId;
        }
        return sessionId;
    }

    /**
     * Serializes the outgoing message with WsOut's generated serializer through the shared Json
     * instance.
     */
    public final String encodeMessage(final WsOut message) {
        final KSerializer serializer = (KSerializer) WsOut.Companion.serializer();
        return this.dispatcher.encodeToString(serializer, message);
    }

    /**
     * Returns messageId when the message is queued, or null when it is a duplicate or the queue is
     * full.
     */
    public final String sendMessage(final String messageId, final String type, final String payload, final String regenerateOf) {
        final DedupSet dedupSet = this.dedupSet;
        // A regenerate request for a given message is never treated as a duplicate
        if (type.equals("chat.regenerate") && regenerateOf != null ? false : !dedupSet.keys.add(new Pair(type, messageId))) {
            return null;
        }
        synchronized (this.lock) {
            // With 10 messages already queued, the eleventh is refused. Its dedup key is removed
            // again so the same message can be sent later; regenerate requests with regenerateOf
            // never added a key. QueueFullEvent tells listeners.
            if (this.pendingQueue.size() >= this.maxPendingMessages) {
                if (!(type.equals("chat.regenerate") && regenerateOf != null)) {
                    dedupSet.keys.remove(new Pair(type, messageId));
                }
                this.eventFlow.tryEmit(QueueFullEvent.INSTANCE);
                return null;
            }
            final PendingMessage pendingMessage = new PendingMessage(messageId, type, payload);
            this.pendingMessages.put(messageId, pendingMessage);
            this.pendingQueue.addLast(pendingMessage);
            this.publishPendingMessages();
        }
        // Wakes the sender after the lock is released.
        Channels.trySend(this.sendSignal, Unit.INSTANCE);
        return messageId;
    }

    /**
     * Builds a fresh map from id to status rather than exposing the mutable map. The shown callers
     * hold the lock while calling it.
     */
    public final void publishPendingMessages() {
        LinkedHashMap messages;
        final Map m = new LinkedHashMap<>(MapsKt.mapCapacity((messages = this.pendingMessages).size()));
        for (final Map.Entry entry : (Set<Map.Entry>) messages.entrySet()) {
            m.put(entry.getKey(), ((PendingMessage) entry.getValue()).status);
        }
        this.pendingMessagesFlow.setValue(m);
    }

    /**
     * Takes (messageId, seq) pairs. lastAckedSeq becomes the largest seq seen: for example, acks
     * (a, 5) and (b, 3) with a previous value of 4 leave 5. Known ids are marked Acked, and
     * unknown ids only affect the sequence. Status events are emitted after the lock is released.
     */
    public final void handleAcks(final ArrayList list) {
        final ArrayList acked = new ArrayList<>();
        int i;
        synchronized (this.lock) {
            final int size = list.size();
            i = 0;
            int index = 0;
            while (index < size) {
                final Object item = list.get(index);
                index++;
                final Pair messageKey = (Pair) item;
                final String s = (String) messageKey.getFirst();
                final long longValue = ((Number) messageKey.getSecond()).longValue();
                if (longValue > this.lastAckedSeq) {
                    this.lastAckedSeq = longValue;
                }
                final PendingMessage pendingMessage = (PendingMessage) this.pendingMessages.get(s);
                if (pendingMessage != null) {
                    pendingMessage.status = MessageStatus.Acked;
                    final Long seq = longValue;
                    acked.add(new Pair(s, seq));
                }
            }
            this.publishPendingMessages();
        }
        final int size = acked.size();
        while (i < size) {
            final Object item = acked.get(i);
            i++;
            final Pair messageKey = (Pair) item;
            final String s = (String) messageKey.getFirst();
            final long longValue = ((Number) messageKey.getSecond()).longValue();
            this.eventFlow.tryEmit(new MessageStatusChanged(s, MessageStatus.Acked, longValue));
        }
    }

    /**
     * Sends a regenerate request for message s under a fresh id; passing s as regenerateOf
     * bypasses the dedup check.
     */
    public final void regenerateMessage(final String s) {
        final String id = (String) this.idGenerator.invoke();
        this.sendMessage(id, "chat.regenerate", this.encodeMessage(new WsOut.ChatRegenerate(id, this.getSessionId(), new RegeneratePayload(s), ((Number) this.timeProvider.invoke()).longValue())), s);
    }

    /**
     * Cancels each running job and clears every reference, so a later check sees no job.
     */
    public final void cancelJobs() {
        Job connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
        Job sendJob = this.sendJob;
        if (sendJob != null) {
            sendJob.cancel(null);
        }
        Job heartbeatJob = this.heartbeatJob;
        if (heartbeatJob != null) {
            heartbeatJob.cancel(null);
        }
        Job reconnectJob = this.reconnectJob;
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        this.connectJob = null;
        this.sendJob = null;
        this.heartbeatJob = null;
        this.reconnectJob = null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The chat view model that opened the socket last: only it closes the socket when it is cleared. */
    public volatile Object openedBy;
}
