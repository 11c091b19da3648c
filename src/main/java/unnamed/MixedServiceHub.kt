/*
 * Bundles unrelated services behind one class whose four untyped slots (source, buffer, cache,
 * typeface) get different contents from each constructor, so every method casts them to what it
 * needs and works only on an instance built for it. The emoji constructor indexes glyph metadata;
 * the analytics methods merge and delete identify files; resolve creates or reuses keyed service
 * instances under a lock; onSuccess finishes a media controller connection; the animation methods
 * fan vector work out per component; parse decodes run-length bitmap cues; the fling methods
 * forward to parent scroll nodes. The companion holds a lazy singleton and converts string-keyed
 * maps to and from JSON text.
 */
package unnamed

import kotlin.Result
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.os.RemoteException
import java.io.FileNotFoundException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.zip.Inflater
import kotlin.concurrent.read
import kotlin.concurrent.write
import org.json.JSONArray
import org.json.JSONObject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class MixedServiceHub : ServiceFactory, ConstantCondition {
  /**
   * A cast to the wrong type for the constructor that built the instance fails with
   * ClassCastException at the use site, not at construction.
   */
  @JvmField var source: Any? = null
  @JvmField var buffer: Any? = null
  @JvmField var cache: Any? = null
  @JvmField var typeface: Any? = null

  constructor(typeface: Typeface, metadata: EmojiMetadataTable) {
    this.typeface = typeface
    this.source = metadata
    this.cache = EmojiNode(1024)
    // length of the flatbuffer vector stored in field 6
    val listOffset = metadata.offsetOf(6)
    val count: Int
    if (listOffset != 0) {
      val i1 = listOffset + metadata.position
      // The int at i1 is a relative offset; adding i1 gives the vector start, whose first int is
      // its element count.
      val i2 = (metadata.buffer as ByteBuffer).getInt(i1) + i1
      count = (metadata.buffer as ByteBuffer).getInt(i2)
    } else {
      count = 0
    }
    // Two chars per entry, because one code point needs at most a UTF-16 surrogate pair; with 3
    // entries the array holds 6 chars and entry 1 owns indexes 2 and 3.
    this.buffer = CharArray(count * 2)
    val listOffset2 = metadata.offsetOf(6)
    val count2: Int
    if (listOffset2 != 0) {
      val i2 = listOffset2 + metadata.position
      val i3 = (metadata.buffer as ByteBuffer).getInt(i2) + i2
      count2 = (metadata.buffer as ByteBuffer).getInt(i3)
    } else {
      count2 = 0
    }
    for (i2 in 0 until count2) {
      val glyph = EmojiGlyph(this, i2)
      val hw = glyph.metadataEntry()
      val a3 = hw.offsetOf(4)
      // A code point in the basic plane fills only the first char of its pair and the second stays
      // zero; a missing field writes code point 0.
      Character.toChars(
        if (a3 != 0) (hw.buffer as ByteBuffer).getInt(a3 + hw.position) else 0,
        this.buffer as CharArray,
        i2 * 2
      )
      val hw2 = glyph.metadataEntry()
      val a4 = hw2.offsetOf(16)
      val i3: Int
      if (a4 != 0) {
        val i4 = a4 + hw2.position
        val i5 = (hw2.buffer as ByteBuffer).getInt(i4) + i4
        i3 = (hw2.buffer as ByteBuffer).getInt(i5)
      } else {
        i3 = 0
      }
      // An entry with an empty or missing field-16 vector throws IllegalArgumentException and
      // aborts construction.
      require(i3 > 0) { "invalid metadata codepoint length" }
      val node = this.cache as EmojiNode
      val hw3 = glyph.metadataEntry()
      val a5 = hw3.offsetOf(16)
      val i4: Int
      if (a5 != 0) {
        val i5 = a5 + hw3.position
        val i6 = (hw3.buffer as ByteBuffer).getInt(i5) + i5
        i4 = (hw3.buffer as ByteBuffer).getInt(i6)
      } else {
        i4 = 0
      }
      // Registers the glyph in the lookup tree over indexes 0 through length minus 1, so a
      // 2-element sequence covers 0..1.
      node.put(glyph, 0, i4 - 1)
    }
  }

  constructor(o: Any?, o1: Any?, serializable: Serializable?, serializable1: Serializable?) {
    this.source = o
    this.buffer = o1
    this.cache = serializable
    this.typeface = serializable1
  }

  /**
   * The SyncToken stored in typeface is the monitor resolve locks on, so all lookups on this
   * instance are serialized.
   */
  constructor(store: InstanceStore, factory: InstanceFactory, extras: ExtrasBase) {
    this.source = store
    this.buffer = factory
    this.cache = extras
    this.typeface = SyncToken(17)
  }

  /**
   * The byte picks a slot layout: 14 sets up the two byte readers and cue builder that parse uses;
   * any unlisted value builds the lock, current handler, monitor and callback set that
   * dispatchPlayback reads.
   */
  constructor(b: Byte) {
    when (b.toInt()) {
      13 -> {
        this.cache = ParentScopeLookup(this, 1)
      }
      14 -> {
        this.source = ParsableByteArray()
        this.buffer = ParsableByteArray()
        this.cache = PgsCueBuilder()
      }
      23 -> {
        this.source = CopyOnWriteArrayList<Any?>()
        this.buffer = CopyOnWriteArrayList<Any?>()
        this.cache = CopyOnWriteArrayList<Any?>()
        this.typeface = CopyOnWriteArrayList<Any?>()
      }
      else -> {
        this.source = ReentrantReadWriteLock(true)
        this.buffer = ConflictHandler(7, null, null)
        this.cache = Any()
        this.typeface = LinkedHashSet<Any?>()
      }
    }
  }

  constructor(o: Any?) {
    this.source = o
  }

  constructor(ku: ArrayBackedList?, commands: CommandTable, buttons: ButtonRegistry, extraCommands: CommandTable) {
    // A null list becomes the shared empty list, so source is never null for this layout.
    this.source = if (ku != null) FrozenList.copyOf(ku) else ArrayBackedList.EMPTY_LIST
    this.buffer = commands
    this.cache = buttons
    this.typeface = extraCommands
  }

  /**
   * Delegates to the one-argument constructor, so only source is set and the other slots start
   * null.
   */
  constructor(fv: DecayFunction) : this(DecayAdapter(fv, 6))

  /**
   * Leaves every slot null; getInstance fills them right after.
   */
  constructor()

  fun getCoroutineScope(): FadeHView {
    // Fails with the given message when no scope is attached yet instead of returning null.
    return (this.cache as ScopeHolder).current() as FadeHView?
      ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
  }

  suspend fun mergeIdentifies(): Any? {
    val m = this.typeface as LinkedHashSet<String>
    val k = this.buffer as AnalyticsLogger
    val j = this.source as EventStorage
    // Rolling over first closes the file being written so its events are included in
    // readEventFiles below.
    val rolled: Result<Unit> = try {
      j.rollover()
      Result.success(Unit)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    val rollError = rolled.exceptionOrNull()
    if (rollError != null) {
      // A missing storage file is only logged; any other failure propagates before any file is
      // read.
      if (rollError !is FileNotFoundException) {
        throw rollError
      }
      val message = rollError.message
      if (message != null) {
        k.warn("Event storage file not found: " + message)
      }
    }
    val files = j.readEventFiles().map { it as String }
    // files already merged earlier are skipped
    val pending = files.filter { !m.contains(it) }
    if (pending.isEmpty()) {
      // Even with nothing new, earlier consumed files still get a deletion attempt.
      removeConsumedFiles()
      return null
    }
    var first: Any? = null
    var merged: Map<String, Any?>? = null
    val consumed = ArrayList<String>()
    try {
      // Later files override earlier ones key by key: {plan: free, age: 3} then {plan: pro} merges
      // to {plan: pro, age: 3}.
      for (r in pending) {
        val result: Result<Unit> = try {
          val s1 = j.fileReader.readText(r) as String
          if (s1.length != 0) {
            val list1 = Mutable.toEventList(JSONArray(s1))
            if (!list1.isEmpty()) {
              var map = Lists.toPropertyMap(list1)
              val previous = merged
              if (previous != null) {
                // The copy keeps the previous keys in their order and appends new keys from this
                // file.
                val map2 = LinkedHashMap<String, Any?>(previous)
                map2.putAll(map)
                map = map2
              }
              // Only the first event of the first non-empty file is kept; it is the one returned
              // and given the merged properties.
              if (first == null) {
                first = list1[0]
              }
              merged = map
            }
          }
          Result.success(Unit)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          Result.failure(e)
        }
        if (result.isSuccess) {
          consumed.add(r)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
          // A file that fails to read or parse is still marked consumed, so it is deleted and not
          // retried.
          k.warn("Identify Merge error: " + error.message)
          consumed.add(r)
        }
      }
    } catch (e: CancellationException) {
      // hand the pending files back to the storage before giving up
      for (name in pending) {
        j.releaseFile(name)
      }
      throw e
    }
    // Files are marked consumed only after the loop completes; a cancelled run leaves the set
    // unchanged.
    m.addAll(consumed)
    removeConsumedFiles()
    val event = first as AnalyticsEvent?
    if (event != null) {
      val map = event.userProperties
      if (map != null) {
        map["\$set"] = merged
      }
    }
    // Null when no pending file held any event.
    return first
  }

  fun decayVelocity(l: Long, ke1: AnimVector, ke2: AnimVector): AnimVector {
    // The result vector is allocated once from ke1 and reused, so the returned object is
    // overwritten by the next call.
    if (this.cache == null) {
      this.cache = ke1.newVector()
    }
    val vector = this.cache as AnimVector
    val b = vector.size()
    for (i in 0 until b) {
      val holder = this.source as DecaySpecHolder
      val a1 = ke2.get(i)
      // Nanoseconds to milliseconds: 250_000_000 becomes 250.
      val l3 = l / 1000000L
      val av = (holder.calculator as FlingCalculator).flingInfo(a1)
      val c1 = av.durationMillis
      // Fraction of the fling elapsed, 250 of a 500 ms fling gives 0.5; a non-positive duration
      // uses 1.0, the end of the curve.
      val b1 = SplineTable.interpolate(if (c1 > 0L) l3.toFloat() / c1 else 1.0f).velocityCoefficient
      // Distance per millisecond scaled by 1000 gives units per second, signed like the initial
      // velocity.
      vector.set(Math.signum(av.initialVelocity) * b1 * av.distance / c1 * 1000.0f, i)
    }
    return vector
  }

  fun resolve(uu1: ServiceRequest, s: String): ServiceInstance {
    var pv: ServiceInstance?
    synchronized(this.typeface as SyncToken) {
      pv = (this.source as InstanceStore).instances[s] as ServiceInstance?
      if (uu1.isInstance(pv)) {
        val k = this.buffer as InstanceFactory
        if (k is ServiceBinder) {
          val m = k.lifecycle
          if (m != null) {
            val n = k.registry
            Lists.attachHandle(pv!!, n, m)
          }
        }
      } else {
        // New instances get the hub's extras plus the lookup key, so the factory can see which key
        // it is building for.
        val ea = RequestContext(this.cache as ExtrasBase)
        val n = Mutable.instanceKey
        ea.values[n] = s
        val k = this.buffer as InstanceFactory
        var created: ServiceInstance
        try {
          // Each AbstractMethodError falls back to an older overload: request with extras, then
          // class with extras, then class alone.
          created = k.create(uu1, ea)
        } catch (e: AbstractMethodError) {
          try {
            created = k.create(uu1.jClass, ea)
          } catch (e1: AbstractMethodError) {
            created = k.create(uu1.jClass)
          }
        }
        val j = this.source as InstanceStore
        val previous = j.instances.put(s, created) as ServiceInstance?
        previous?.clear()
        pv = created
      }
    }
    return pv!!
  }

  /** HubContinuation's resume: the hub's initialization, continued with that continuation. */
  fun resumeWork(continuation: HubContinuation): Any? =
    (MixedServiceHub::runInitialization as (MixedServiceHub, kotlin.coroutines.Continuation<Unit>) -> Any?)(this, continuation as kotlin.coroutines.Continuation<Unit>)

  suspend fun runInitialization() {
    val k = this.buffer as DeferredHandle
    // Fast path: once the handle is complete, callers return without taking the lock.
    if (k.state() !is IncompleteState) {
      return
    }
    val m = this.source as MutexLock
    m.lock()
    try {
      // checked again because another caller may have finished while waiting for the lock
      if (k.state() is IncompleteState) {
        // If reading throws, the handle stays incomplete and the finally block releases the lock,
        // so the next caller tries again.
        readInitialData()
        k.complete(Unit)
      }
    } finally {
      m.unlock(null)
    }
  }

  fun dispatchPlayback(rulesGW: ConflictHandler) {
    val lock = this.source as ReentrantReadWriteLock
    // The old and new values are read and written under separate lock sections, then compared to
    // decide whether to notify.
    val k = lock.read { this.buffer as ConflictHandler? }
    lock.write { this.buffer = rulesGW }
    // Listeners hear only real changes; setting an equal value notifies nobody.
    if (rulesGW != k) {
      val set: Set<Callback>
      synchronized(this.cache!!) {
        // Listeners are copied under the monitor and called outside it, so a listener may add or
        // remove callbacks without deadlock or concurrent modification.
        set = (this.typeface as LinkedHashSet<Callback>).toSet()
      }
      for (d in set) {
        d.onChanged(rulesGW)
      }
    }
  }

  fun startTracking() {
    // A stored handler means tracking already started; a second call does nothing.
    if (this.typeface as ServiceHandler? != null) {
      return
    }
    val manager = (this.source as Context).getSystemService("connectivity") as ConnectivityManager
    // drop callbacks whose listener has already been collected
    val list = ArrayList<ServiceHandler>()
    for (o in ServiceHandler.callbacks) {
      val w = o as ServiceHandler
      if (w.listenerRef.get() == null) {
        list.add(w)
      }
    }
    for (w in list) {
      try {
        ServiceHandler.callbacks.remove(w)
        w.connectivityManager.unregisterNetworkCallback(w)
      } catch (e: Throwable) {
      }
    }
    val request: NetworkRequest = NetworkRequest.Builder().addCapability(12).build()
    val w = ServiceHandler(this.cache as NetworkListener, manager)
    w.connectivityManager.registerNetworkCallback(request, w)
    ServiceHandler.callbacks.add(w)
    // Stored last, so a failed registration above leaves tracking unstarted and a later call
    // retries.
    this.typeface = w
  }

  fun addCallback(rf: BackCallbackRegistration, i: Int) {
    // Only priorities 0 and 1 are accepted; anything else throws before any state changes.
    if (i != 1 && i != 0) {
      throw IllegalArgumentException("Unsupported priority value: " + i)
    }
    // The set deduplicates: registering the same callback twice forwards it to the dispatcher
    // once.
    if ((this.typeface as LinkedHashSet<BackCallbackRegistration>).add(rf)) {
      (this.buffer as EventDispatcher).addInput(this, rf, i)
    }
  }

  suspend fun removeConsumedFiles() {
    val k = this.buffer as AnalyticsLogger
    val m = this.typeface as LinkedHashSet<String>
    // Iterates over a copy because entries are removed from the set inside the loop.
    for (n in m.toList()) {
      val result: Result<Boolean> = try {
        val dispatcher = (this.cache as AnalyticsContext).ioDispatcher
        Result.success(kotlinx.coroutines.withContext(dispatcher, HubFileTask(this, n, null, 10) as suspend CoroutineScope.() -> Any?) as Boolean)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      val error = result.exceptionOrNull()
      if (error != null) {
        k.warn("Unable to remove consumed identify file " + n + ": " + error.message)
      }
      // Only a true result drops the name; a false result or an exception leaves it in the set so
      // the next call retries the delete.
      if (result.getOrDefault(false)) {
        m.remove(n)
      } else if (result.isSuccess) {
        k.warn("Unable to remove consumed identify file " + n)
      }
    }
  }

  /**
   * Same rollover as mergeIdentifies, but every stored file is marked consumed and deleted without
   * being read.
   */
  suspend fun discardIdentifies() {
    val j = this.source as EventStorage
    val rolled: Result<Unit> = try {
      j.rollover()
      Result.success(Unit)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    val rollError = rolled.exceptionOrNull()
    if (rollError != null) {
      if (rollError !is FileNotFoundException) {
        throw rollError
      }
      val message = rollError.message
      if (message != null) {
        (this.buffer as AnalyticsLogger).warn("Event storage file not found: " + message)
      }
    }
    val m1 = this.typeface as LinkedHashSet<String>
    m1.addAll(j.readEventFiles().map { it as String })
    removeConsumedFiles()
  }

  override fun onFailure(e: Throwable) {
    (this.typeface as SessionConnector).pendingControllers.remove(this.source as ControllerEntry)
    ControllerUtils.disconnectQuietly(this.cache as ControllerCallback)
  }

  override fun onSuccess(o: Any?) {
    var o1 = o as ConnectionDecision
    val l = this.cache as ControllerCallback
    val k = this.buffer as SessionCore
    val m = this.typeface as SessionConnector
    val d = m.pendingControllers
    val c = m.controllers
    val j = this.source as ControllerEntry
    // The entry leaves the pending set first, whatever happens below.
    d.remove(j)
    // Stays false on every early return and on RemoteException, which makes the finally block
    // disconnect the controller.
    var sent = false
    try {
      if (k.isReleased()) {
        return
      }
      val e1 = j.callback as RemoteControllerCallback
      val binder = e1.binderInterface.asBinder()
      val a1 = o1.accepted
      // A rejected controller is dropped unless it is trusted.
      if (!a1 && !j.isTrusted) {
        return
      }
      if (!a1) {
        // At this point a rejected decision means the entry is trusted, so it is accepted with the
        // default command sets.
        o1 = ConnectionDecision(true, CommandSet.DEFAULT, PlayerCommandSet.DEFAULT, null, null, null)
      }
      if (c.isConnected(j)) {
        // A repeat request is only logged; the controller is still added again below with the new
        // commands.
        LogUtil.warn("MediaSessionStub", "Controller " + j + " has sent connection request multiple times")
      }
      c.addController(binder, j, o1.sessionCommands, o1.playerCommands)
      val pd = c.sequencerFor(j)
      // Without a sequencer the controller cannot be addressed, so the request is abandoned and
      // the callback disconnected.
      if (pd == null) {
        LogUtil.warn("MediaSessionStub", "Ignoring connection request from unknown controller info")
        return
      }
      k.verifyApplicationThread()
      val t = k.playerAdapter
      val s = k.playerInfo
      k.verifyApplicationThread()
      val c2 = o1.playerCommands
      val zn = m.filterPlayerInfo(m.adjustPlayerInfo(s))
      if (c.isConnected(j)) {
        val j1 = zn.primaryState
        val so = zn.detailState
        c.verifyLock()
        // The filtered player state is cached on the controller's record so later updates can be
        // compared against what it was sent.
        val record = (c.records as ArrayMapRef).get(j) as ControllerRecord?
        if (record != null) {
          record.cachedState = j1
          record.cachedDetail = so
        }
      }
      val k1 = (k.legacyStub.compat.primary as SessionImpl).session.sessionToken
      k.verifyApplicationThread()
      val u = k.sessionActivity
      // Each of layout, button preferences and extras comes from the decision when given,
      // otherwise from the session's current value.
      var d1 = o1.customLayout
      if (d1 == null) {
        k.verifyApplicationThread()
        d1 = k.customLayout
      }
      var buttonPrefs = o1.buttonPreferences
      if (buttonPrefs == null) {
        k.verifyApplicationThread()
        buttonPrefs = k.buttonPreferences
      }
      k.verifyApplicationThread()
      val r = k.itemButtons
      val b = o1.sessionCommands
      val rn = t.availableCommands()
      val g = k.sessionToken.impl.extras
      val bundle = Bundle(g)
      var f = o1.sessionExtras
      if (f == null) {
        k.verifyApplicationThread()
        f = k.sessionExtras
      }
      val h = ConnectionPayload(1011001300, 10, m, u, d1, buttonPrefs, r, b, c2, rn, bundle, f, zn, k1, null)
      // Rechecked because the session may have been released while the payload was built.
      if (k.isReleased()) {
        return
      }
      try {
        val c3 = pd.nextSequence()
        val bundle1: Bundle
        if (l is InProcessController) {
          // in-process controllers receive the state object itself through a binder
          bundle1 = Bundle()
          bundle1.putBinder(ConnectionPayload.BINDER_KEY, PayloadBinder(h))
        } else {
          // Out-of-process controllers get a bundle serialized for the interface version they
          // announced.
          bundle1 = h.toBundle(j.interfaceVersion)
        }
        l.onConnected(c3, bundle1)
        sent = true
      } catch (e3: RemoteException) {
      }
    } finally {
      if (!sent) {
        ControllerUtils.disconnectQuietly(l)
      }
    }
  }

  override fun velocityAt(l: Long, ke1: AnimVector, ke2: AnimVector, ke3: AnimVector): AnimVector {
    if (this.cache == null) {
      this.cache = ke3.newVector()
    }
    val vector = this.cache as AnimVector
    val b = vector.size()
    for (i in 0 until b) {
      // Each component is computed by its own spec; the shared result vector from ke3 is reused
      // across calls.
      vector.set((this.source as SpecProvider).get(i).velocityAt(l, ke1.get(i), ke2.get(i), ke3.get(i)), i)
    }
    return vector
  }

  override fun parse(bs: ByteArray, i: Int, i1: Int, jf: ParseOptions, x: CueConsumer) {
    val l = this.cache as PgsCueBuilder
    val b = l.colors
    val a1 = l.bitmapData
    val k = this.buffer as ParsableByteArray
    val j = this.source as ParsableByteArray
    // Reads only the range from i to i + i1 of bs.
    j.reset(i + i1, bs)
    j.setPosition(i)
    // The Inflater is created on first use and kept for later calls.
    var m = this.typeface as Inflater?
    if (m == null) {
      m = Inflater()
      this.typeface = m
    }
    // When the data was compressed, parsing continues over the inflated bytes instead of the
    // original array.
    if (CodecUtil.maybeInflate(j, k, m)) {
      val data = k.data
      j.reset(k.limit, data)
    }
    // Builder state is cleared so nothing from a previous call leaks into this one.
    l.planeWidth = 0
    l.planeHeight = 0
    l.bitmapX = 0
    l.bitmapY = 0
    l.bitmapWidth = 0
    l.bitmapHeight = 0
    a1.reset(0)
    l.colorsSet = false
    val list = ArrayList<CueData>()
    // Each segment starts with a type byte and a 2-byte length, so fewer than 3 bytes left cannot
    // hold another segment.
    while (j.bytesLeft() >= 3) {
      val c = j.limit
      val i2 = j.readUnsignedByte()
      val i3 = j.readUnsignedShort()
      val i4 = j.position + i3
      var k1: CueData? = null
      // A segment running past the data end moves to the end, which stops the loop.
      if (i4 > c) {
        j.setPosition(c)
      } else {
        if (i2 != 128) {
          when (i2) {
            // palette definition
            20 -> if (i3 % 5 == 2) {
              j.skipBytes(2)
              b.fill(0)
              // After the 2 skipped header bytes each entry takes 5 bytes (index, luma, two
              // chroma, alpha); a length of 12 gives 2 entries.
              val i5 = i3 / 5
              for (i6 in 0 until i5) {
                val i7 = j.readUnsignedByte()
                val i8 = j.readUnsignedByte()
                val i9 = j.readUnsignedByte()
                val i10 = j.readUnsignedByte()
                val i11 = j.readUnsignedByte()
                val d = i8.toDouble()
                val d1 = (i9 - 128).toDouble()
                val d2 = (i10 - 128).toDouble()
                // Standard luma/chroma to RGB conversion with each channel clamped to 0..255 and
                // alpha in the top byte; luma 128 with both chroma at 128 gives gray 128,128,128.
                val i12 = (i11 shl 24) or
                  (CodecUtil.constrain((1.402 * d1 + d).toInt(), 0, 255) shl 16) or
                  (CodecUtil.constrain((d - 0.34414 * d2 - d1 * 0.71414).toInt(), 0, 255) shl 8)
                b[i7] = CodecUtil.constrain((d2 * 1.772 + d).toInt(), 0, 255) or i12
              }
              l.colorsSet = true
            }
            // bitmap data fragment
            21 -> if (i3 >= 4) {
              j.skipBytes(3)
              // The top flag bit marks the first fragment, which carries the total size and the
              // bitmap dimensions.
              val isFirstFragment = (0x80 and j.readUnsignedByte()) != 0
              var i6 = i3 - 4
              var valid = true
              if (isFirstFragment) {
                if (i6 < 7) {
                  valid = false
                } else {
                  var i7 = j.readUnsignedInt24()
                  if (i7 < 4) {
                    valid = false
                  } else {
                    l.bitmapWidth = j.readUnsignedShort()
                    l.bitmapHeight = j.readUnsignedShort()
                    // The stated size includes the 4 bytes of width and height, so only the rest
                    // is reserved for pixel data.
                    i7 -= 4
                    a1.reset(i7)
                    // Payload after the 4 fragment header bytes and 7 size/dimension bytes: a
                    // length of 100 leaves 89.
                    i6 = i3 - 11
                  }
                }
              }
              if (valid) {
                val b1 = a1.position
                val c1 = a1.limit
                if (b1 < c1 && i6 > 0) {
                  // Copies no more than the reserved space still free, so oversized fragments are
                  // truncated.
                  val min = Math.min(i6, c1 - b1)
                  j.readBytes(a1.data, b1, min)
                  a1.setPosition(b1 + min)
                }
              }
            }
            // presentation and window definition
            22 -> if (i3 >= 19) {
              l.planeWidth = j.readUnsignedShort()
              l.planeHeight = j.readUnsignedShort()
              j.skipBytes(11)
              l.bitmapX = j.readUnsignedShort()
              l.bitmapY = j.readUnsignedShort()
            }
            else -> {
            }
          }
        } else {
          // end of display set: decode the run-length encoded bitmap
          val c1 = a1.limit
          // A bitmap is built only when dimensions are known, all announced pixel bytes arrived
          // and a palette was read.
          if (l.planeWidth != 0 && l.planeHeight != 0 && l.bitmapWidth != 0 && l.bitmapHeight != 0 &&
            c1 != 0 && a1.position == c1 && l.colorsSet
          ) {
            a1.setPosition(0)
            val i5 = l.bitmapWidth * l.bitmapHeight
            val pixels = IntArray(i5)
            var i6 = 0
            while (i6 < i5) {
              val i7 = a1.readUnsignedByte()
              // A non-zero byte is one pixel of that palette index.
              if (i7 != 0) {
                pixels[i6] = b[i7]
                i6++
              } else {
                val i9 = a1.readUnsignedByte()
                // Zero after the escape marks an end of line and writes no pixel.
                if (i9 == 0) {
                  continue
                }
                // Bit 0x40 selects a 14-bit run length, else 6 bits; bit 0x80 selects a colour
                // byte, else palette entry 0. Bytes 00 45 give 5 pixels of b[0]; 00 C1 02 07 give
                // 258 pixels of b[7].
                val i10 = if ((i9 and 0x40) == 0) i9 and 0x3f else ((i9 and 0x3f) shl 8) or a1.readUnsignedByte()
                val i11 = if ((i9 and 0x80) == 0) b[0] else b[a1.readUnsignedByte()]
                val i8 = i10 + i6
                pixels.fill(i11, i6, i8)
                i6 = i8
              }
            }
            val bitmap = Bitmap.createBitmap(pixels, l.bitmapWidth, l.bitmapHeight, Bitmap.Config.ARGB_8888)
            val f = l.bitmapX.toFloat()
            val f1 = l.planeWidth.toFloat()
            val f2 = l.bitmapY.toFloat()
            val f3 = l.planeHeight.toFloat()
            // Position and size are fractions of the display plane: a bitmap at x 480 on a
            // 1920-wide plane starts at 0.25.
            val f4 = l.bitmapWidth / f1
            val f5 = l.bitmapHeight / f3
            k1 = CueData(
              null, null, null, bitmap, f2 / f3, 0, 0, f / f1, 0, Int.MIN_VALUE,
              -3.4028235E38f, f4, f5, false, -16777216, Int.MIN_VALUE, 0.0f, 0
            )
          }
          // State is reset after every end segment, even when no bitmap was built.
          l.planeWidth = 0
          l.planeHeight = 0
          l.bitmapX = 0
          l.bitmapY = 0
          l.bitmapWidth = 0
          l.bitmapHeight = 0
          a1.reset(0)
          l.colorsSet = false
        }
        // Jumps to the segment end so unread or unknown bytes are skipped.
        j.setPosition(i4)
      }
      if (k1 != null) {
        list.add(k1)
      }
    }
    // All cues from the data are delivered together in one group.
    x.accept(CueGroup(-9223372036854775807L, -9223372036854775807L, list))
  }

  override fun valueAt(l: Long, ke1: AnimVector, ke2: AnimVector, ke3: AnimVector): AnimVector {
    // Uses the buffer slot so values and velocities, kept in separate slots, don't overwrite each
    // other.
    if (this.buffer == null) {
      this.buffer = ke1.newVector()
    }
    val vector = this.buffer as AnimVector
    val b = vector.size()
    for (i in 0 until b) {
      vector.set((this.source as SpecProvider).get(i).valueAt(l, ke1.get(i), ke2.get(i), ke3.get(i)), i)
    }
    return vector
  }

  override fun endVelocity(ke1: AnimVector, ke2: AnimVector, ke3: AnimVector): AnimVector {
    if (this.typeface == null) {
      this.typeface = ke3.newVector()
    }
    val vector = this.typeface as AnimVector
    val b = vector.size()
    for (i in 0 until b) {
      vector.set((this.source as SpecProvider).get(i).endVelocity(ke1.get(i), ke2.get(i), ke3.get(i)), i)
    }
    return vector
  }

  override fun durationNanos(ke1: AnimVector, ke2: AnimVector, ke3: AnimVector): Long {
    val b = ke1.size()
    var l = 0L
    for (i in 0 until b) {
      // The whole animation lasts as long as its slowest component; with no components the result
      // is 0.
      l = Math.max(l, (this.source as SpecProvider).get(i).durationNanos(ke1.get(i), ke2.get(i), ke3.get(i)))
    }
    return l
  }

  fun dispatchOnStarted(h: BackCallbackBase, ec: CompletionHandler?) {
    val k = this.buffer as EventDispatcher
    // Only starts when no direction is active, so a second start while one is running is ignored.
    if (k.activeDirection == 0) {
      val gc = k.handlerFor(-1)
      k.startedHandler = gc
      k.activeDirection = -1
      k.activeInput = h
      if (ec != null) {
        gc?.onStarted(ec)
        // Progress is published only when a completion handler was given.
        k.progressState.update(null, CompletionWrapper(ec))
      }
    }
  }

  suspend fun dispatchPostFling(l: Long, l1: Long): VelocityValue {
    val j = this.source as ScrollNode?
    val parent = j?.parentNode()
    var l2 = 0L
    // With no parent the node in buffer handles the fling; with neither, 0 is reported.
    if (parent == null) {
      val k = this.buffer as ScrollNode?
      if (k != null) {
        l2 = k.onPostFling(l, l1).packed
      }
    } else {
      val j1 = this.source as ScrollNode?
      val parent1 = j1?.parentNode()
      if (parent1 != null) {
        l2 = parent1.onPostFling(l, l1).packed
      }
    }
    return VelocityValue(l2)
  }

  suspend fun dispatchPreFling(l: Long): VelocityValue {
    val j = this.source as ScrollNode?
    val parent = j?.parentNode()
    // Without a parent there is nothing to consume the fling, so 0 is returned.
    val a1 = if (parent == null) 0L else parent.onPreFling(l).packed
    return VelocityValue(a1)
  }

  suspend fun readInitialData() {
    val m = this.typeface as DataCore
    val l = this.cache as List<*>?
    val x: DataState
    // Pending migrations run under the migration lock before the first read; otherwise the state
    // is read directly.
    if (l != null && !l.isEmpty()) {
      x = m.migrationLock().withLock(MigrationTask(m, this, null)) as DataState
    } else {
      x = m.readState(false) as DataState
    }
    // The state is published only after the read or migration succeeded.
    m.stateHolder.update(x)
  }

  /**
   * Stores a settings change: [update] edits a copy of the stored preferences (a [JsonStore]) in
   * the app scope; changes are applied one after the other, in the order they were added.
   */
  fun addListener(update: Callback) {
    @Suppress("UNCHECKED_CAST")
    val store = buffer as DataStore<Preferences>
    (source as CoroutineScope).launch {
      store.updateData { prefs -> JsonStore(prefs).also { update.invoke(it) }.build() }
    }
  }

  fun launchAction(d: Action) {
    Launcher.launch(this.source as FadeHView, null, LaunchAction(this, d, null, 9), 3)
  }

  companion object {
    @JvmField
    var sInstance: MixedServiceHub? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context, hooks: Counter): MixedServiceHub {
      // Only the first call's hooks are used; later calls return the existing hub and ignore their
      // arguments.
      var n = sInstance
      if (n == null) {
        n = MixedServiceHub()
        // Each tracker gets the application context instead of the context passed in.
        val applicationContext = context.applicationContext
        n.source = IdentifyHandler(applicationContext, hooks)
        n.buffer = PowerMonitor(applicationContext, hooks)
        n.cache = ConnectivityTracker(applicationContext, hooks)
        n.typeface = ActivityTracker(applicationContext, hooks)
        sInstance = n
      }
      return n
    }

    // moves each entry whose key appears in renames to the new key, unless that key is already taken
    @JvmStatic
    fun <V : Any> remapIds(renames: Map<String, String>, values: Map<String, V>): LinkedHashMap<String, V> {
      val map2 = LinkedHashMap<String, V>(values)
      for ((key, value) in renames) {
        // With renames {a: b}, values {a: 1} becomes {b: 1}, but {a: 1, b: 2} stays unchanged; the
        // moved entry goes to the end of the map.
        if (map2.containsKey(key) && !map2.containsKey(value)) {
          val o = map2.remove(key)!!
          map2[value] = o
        }
      }
      return map2
    }

    @JvmStatic
    fun updateEntry(xa: PreferenceStore, s: String, up: PreferenceKey, s1: String?) {
      // Missing or unreadable stored text starts from an empty map, so one bad write does not
      // block later updates.
      val map = parseNonEmptyStrings(xa.get(up) as String?)
      val map1 = LinkedHashMap<String, String>(map)
      // A null value removes the key. An empty value is written but dropped by
      // parseNonEmptyStrings on the next read.
      if (s1 == null) {
        map1.remove(s)
      } else {
        map1[s] = s1
      }
      xa.set(up, JSONObject(map1 as Map<*, *>).toString())
    }

    @JvmStatic
    fun dispatchKeyboardEvent(c: MixedServiceHub, gc: EventHandler) {
      // A handler already in the set is ignored silently.
      if ((c.cache as LinkedHashSet<EventHandler>).add(gc)) {
        val k = c.buffer as EventDispatcher
        if (gc.dispatcher == null) {
          // Added at the front, so the most recent handler is consulted first.
          k.handlers.addFirst(gc)
          gc.dispatcher = c
          k.update()
          return
        }
        throw IllegalStateException("Handler '" + gc + "' is already registered with a dispatcher")
      }
    }

    // The registering call under its other name (FontFunction's back-handler registration).
    @JvmStatic
    fun registerHandler(c: MixedServiceHub, handler: Any?) {
      dispatchKeyboardEvent(c, handler as EventHandler)
    }

    @JvmStatic
    fun parseNestedMap(s: String?): Map<String, Map<Int, Long>> {
      if (s != null) {
        // Null or text that is not a JSON object yields an empty map rather than an error.
        val obj = runCatching { JSONObject(s) }.getOrNull()
        if (obj != null) {
          val map = LinkedHashMap<String, Map<Int, Long>>()
          for (key in obj.keys().asSequence()) {
            val inner = obj.optJSONObject(key)
            val map1: Map<Int, Long>
            if (inner == null) {
              // A key whose value is not an object maps to an empty inner map.
              map1 = emptyMap()
            } else {
              map1 = inner.keys().asSequence().mapNotNull(JsonEntryMapper(inner, 1)).toMap()
            }
            map[key] = map1
          }
          return map
        }
      }
      return emptyMap()
    }

    @JvmStatic
    fun parseTrackInfoMap(s: String?): Map<String, ArtistAlbum> {
      if (s != null) {
        val obj = runCatching { JSONObject(s) }.getOrNull()
        if (obj != null) {
          val map = LinkedHashMap<String, ArtistAlbum>()
          for (key in obj.keys().asSequence()) {
            // getJSONObject throws JSONException when a value is not an object; that is not caught
            // here.
            val jsonObject = obj.getJSONObject(key)
            var s1: String? = jsonObject.optString("artist")
            // optString returns an empty string for a missing field, which is stored as null.
            if (s1!!.length == 0) {
              s1 = null
            }
            var s2: String? = jsonObject.optString("album")
            if (s2!!.length == 0) {
              s2 = null
            }
            map[key] = ArtistAlbum(s1, s2)
          }
          return map
        }
      }
      return emptyMap()
    }

    /** A JSON object of values by tape id, the values as stored (numbers or text); null or bad text reads empty. */
    @JvmStatic
    fun decodeIdValues(s: String?): Map<String, Any> {
      val obj = s?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return emptyMap()
      val map = LinkedHashMap<String, Any>()
      for (key in obj.keys()) {
        // Values keep their JSON types, so numbers stay numbers and strings stay strings.
        map[key] = obj.get(key)
      }
      return map
    }

    @JvmStatic
    fun parseLongMap(s: String?): Map<String, Long> {
      if (s != null) {
        val obj = runCatching { JSONObject(s) }.getOrNull()
        if (obj != null) {
          val map = LinkedHashMap<String, Long>()
          for (key in obj.keys().asSequence()) {
            // optLong reads a value that is not a number as 0.
            map[key] = obj.optLong(key)
          }
          return map
        }
      }
      return emptyMap()
    }

    @JvmStatic
    fun parseSideTimeMap(s: String?): Map<String, SideTimestamp> {
      if (s != null) {
        val obj = runCatching { JSONObject(s) }.getOrNull()
        if (obj != null) {
          val map = LinkedHashMap<String, SideTimestamp>()
          for (key in obj.keys().asSequence()) {
            val jsonObject = obj.getJSONObject(key)
            val s1: String? = jsonObject.optString("side")
            val side: Side
            if (s1 != null) {
              // An unknown or missing side name falls back to Side.A; a missing ms reads as 0.
              side = Side.values().firstOrNull { it.name == s1 } ?: Side.A
            } else {
              side = Side.A
            }
            val optLong = jsonObject.optLong("ms")
            map[key] = SideTimestamp(side, optLong)
          }
          return map
        }
      }
      return emptyMap()
    }

    @JvmStatic
    fun parseNonEmptyStrings(s: String?): Map<String, String> {
      if (s != null) {
        val obj = runCatching { JSONObject(s) }.getOrNull()
        if (obj != null) {
          val map = LinkedHashMap<String, String>()
          for (key in obj.keys().asSequence()) {
            map[key] = obj.optString(key)
          }
          // Empty values are dropped: {"a": "x", "b": ""} reads as {a=x}.
          return map.filterValues { it.length > 0 }
        }
      }
      return emptyMap()
    }

    @JvmStatic
    fun toJsonLongMaps(map: Map<String, Map<Int, Long>>): String {
      val obj = JSONObject()
      for ((key, value) in map) {
        val object1 = JSONObject()
        for ((innerKey, innerValue) in value) {
          // Int keys become text keys, the same layout parseNestedMap reads back.
          object1.put(innerKey.toString(), innerValue)
        }
        obj.put(key, object1)
      }
      return obj.toString()
    }

    @JvmStatic
    fun toJsonTrackInfo(map: Map<String, ArtistAlbum>): String {
      val obj = JSONObject()
      for ((key, value) in map) {
        val object1 = JSONObject()
        val artist = value.artist
        // Blank names are omitted, so they read back as null through parseTrackInfoMap.
        if (artist != null && !artist.isBlank()) {
          object1.put("artist", artist)
        }
        val album = value.album
        if (album != null && !album.isBlank()) {
          object1.put("album", album)
        }
        obj.put(key, object1)
      }
      return obj.toString()
    }

    @JvmStatic
    fun toJsonSideTime(map: Map<String, SideTimestamp>): String {
      val obj = JSONObject()
      for ((key, value) in map) {
        // The side is written by enum name, which parseSideTimeMap matches on when reading.
        obj.put(key, JSONObject().put("side", value.side.name).put("ms", value.offset))
      }
      return obj.toString()
    }
  }
}
