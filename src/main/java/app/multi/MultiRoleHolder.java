/*
 * Packs many unrelated roles into one class: the integer kind, set by each constructor, decides
 * how the two untyped slots primary and secondary are read. Each role-specific method casts those
 * slots to the types its role stores, so calling a method meant for another role fails with
 * ClassCastException. The roles shown include a polynomial over integers modulo 929, an HTTP/2
 * frame logger, a SQLite schema migrator, an annotation deserializer over descriptor models,
 * camera-session and surface-combination helpers, work-dependency queries, event encoding, and
 * callbacks for data fetching, bitmap decoding and futures. The largest path,
 * resolveSurfaceConfigs, resolves dynamic ranges, checks surface combinations, enumerates size
 * arrangements and builds one stream spec per new use case.
 */
package app.multi;

import app.util.CoroutineLauncher;
import app.util.NameResolverUtil;

import localstore.CollectionParentCache;
import localstore.DataMigrations;
import localstore.MigrationStep;
import localstore.PathRowHandler;
import localstore.RowHandler;
import localstore.RowMigration;
import localstore.SentinelRowWriter;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.ModuleDescriptor;
import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.ValueParameter;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.camera.core.CameraUnavailableException;

import engine.CacheKey;
import engine.DiskCacheStrategy;
import engine.FetcherCallback;
import engine.SourceGenerator;

import room.BoundQuery;
import room.Database;

import eventlog.EventDetails;
import eventlog.EventOptions;
import eventlog.ListFormatPattern;
import eventlog.LogEncoderConfig;
import eventlog.LogEnvironment;
import eventlog.LogEvent;
import eventlog.ObjectEncoder;
import eventlog.ProtoEncoder;
import eventlog.ProtoEncoderBuilder;

import com.android.billingclient.api.d0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.play_billing.c3_2;
import com.google.android.gms.internal.play_billing.q3_2;
import com.google.android.gms.internal.play_billing.u0_2;
import com.google.android.gms.internal.play_billing.x3_2;
import com.google.android.gms.internal.play_billing.z2_2;
import com.google.firebase.crashlytics.R;

import descriptorimpl.DeclarationDescriptorImpl;
import descriptorimpl.FunctionDescriptorImpl;
import descriptorimpl.VariableDescriptorImpl;

import constants.AnnotationValue;
import constants.ArrayValue;
import constants.ByteValue;
import constants.CharValue;
import constants.ClassLiteralValue;
import constants.ConstantValue;
import constants.ConstantValueFactory;
import constants.EnumValue;
import constants.ErrorValue;
import constants.ErrorValueFactory;
import constants.ErrorValueWithMessage;
import constants.IntValue;
import constants.LongValue;
import constants.PrimitiveValue;
import constants.ShortValue;
import constants.StringValue;
import constants.TypedArrayValue;
import constants.UnsignedValue;

import processing.OutputTracker;
import processing.SurfaceOutput;

import camcore.AttachedSurfaceInfo;
import camcore.CaptureType;
import camcore.Config;
import camcore.ConfigSize;
import camcore.ImageInputConfig;
import camcore.ImageOutputConfig;
import camcore.MutableOptionsBundle;
import camcore.Option;
import camcore.ReadableConfig;
import camcore.StreamSpec;
import camcore.StreamSpecBuilder;
import camcore.SurfaceConfig;
import camcore.SurfaceConfigImpl;
import camcore.SurfaceSizeDefinition;
import camcore.UseCaseConfig;

import bitmapdecode.BufferedStream;
import bitmapdecode.DecodeCallbacks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import measure.ResponseListener;
import measure.UploadScheduler;

import framelog.PropertyReferenceFactory;

import types.AdManager;
import types.SimpleType;

import app.callbacks.CallableTask;

import collections.IndexedList;
import collections.Iterables;
import collections.MapCapacity;
import collections.Maps;
import collections.UnknownCreator;

import app.dispatch2.BurstCallback;
import app.dispatch2.CaptureCallbackExecutorWrapper;
import app.dispatch2.DisplayInfoManager;
import app.dispatch2.DynamicRangeUtil;
import app.dispatch2.FeatureSettings;
import app.dispatch2.StreamUseCaseUtil;
import app.dispatch2.StringUtils;
import app.dispatch2.SurfaceCombinationTable;
import app.dispatch2.SurfaceHelper;

import annotations.AnnotationDescriptor;
import argcheck.Args;
import bitmappool.BitmapPool;
import buffers.Buffer;
import buffers.ByteString;
import builtins.BuiltIns;
import builtins.FqNames;
import camcompat.CameraManagerCompat;
import camcompat.CharacteristicsCompat;
import camcompat.CompatHandler;
import camtarget.TargetConfig;
import camutil.AreaComparator;
import camutil.AspectRatios;
import camutil.Handlers;
import camutil.Threads;
import capture.CaptureRequestHolder;
import capture.ClosableProxy;
import capture.Logger2;
import checks.Intrinsics;
import corekit.ServiceLocator;
import dbutil.DbUtil;
import deserializer.ValueTypeMappings;
import diagnostics.Assert;
import diagnostics.Logging;
import dynamicrange.DynamicRangeProfiles;
import errors.ErrorUtils;
import futures.FutureCallback;
import holders.ProfileHolder;
import http2.ErrorCode;
import http2.Settings;
import interop.CaptureOptions;
import jsonenc.JsonEncoderBuilder;
import keys.Key;
import ktstrings.KotlinHelpers;
import loading.LoadExecutors;
import loading.LoadTask;
import metadata.Flags;
import metadata.NameResolver;
import modelload.LoadData;
import gf929.GaloisField929;
import names.ClassId;
import names.Name;
import preconditions.Preconditions;
import protos.AnnotationProto;
import protos.ArgumentProto;
import protos.ArgumentValue;
import protos.ValueType;
import quirks.CameraAspectQuirk;
import quirks.CameraQuirks;
import quirks.DeviceAspectQuirk;
import quirks.DeviceQuirks;
import quirks.SizeOverrides;
import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;
import readers.LongColumnReader;
import resolve.DescriptorUtils;
import sharing.StreamSharingConfig;
import sqlite.Query;
import streams.ExceptionCatchingStream;
import strings.ObjectEncodingUtil;
import tagging.TagRegistry;
import tagging.TagRegistryHolder;
import tasks.StringTask;
import tasks.TaskResult;
import transport.Http2Transport;
import transport.SettingId;
import tuples.ValuePair;

/**
 * Holds one or two values for one of several roles; {@link #kind} selects the role.
 */
public class MultiRoleHolder implements FutureCallback, d0_2, com.bumptech.glide.load.data.d_2, DecodeCallbacks, StringTask, j0_2, ResponseListener {

    /** Selects which role this instance plays. */
    public int kind;

    /**
     * Second slot; its type depends on the role, for example the coefficient int[] of the kind 22
     * polynomial, the log Level for kind 25, the float[] of positions for kind 6, or the
     * SurfaceHelper for kind 2.
     */
    public Object secondary;
    /**
     * First slot; for example the GaloisField929 for kind 22, the Logger for kind 25, the map from
     * camera id to SurfaceCombinationTable for kind 2, or the SQLiteDatabase that the migration
     * helpers cast it to.
     */
    public Object primary;

    /**
     * Generic constructor: the caller chooses kind and must pass slot values whose types match
     * what that kind's methods cast them to.
     */
    public MultiRoleHolder(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 6 with two values: primary holds the ints and secondary their positions, so aaLength
     * sits at 0.0 and bits at 1.0; index i of one array pairs with index i of the other.
     */
    public MultiRoleHolder(int aaLength, int bits) {
        kind = 6;
        this.primary = new int[]{aaLength, bits};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Kind 6 with three values spread evenly: first at 0.0, second at 0.5, third at 1.0.
     */
    public MultiRoleHolder(int first, int second, int third) {
        kind = 6;
        this.primary = new int[]{first, second, third};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 6 from parallel lists: element i of target becomes primary[i] and element i of symbols
     * becomes secondary[i]. symbols must have at least target.size() elements, otherwise get
     * throws IndexOutOfBoundsException; a null element throws NullPointerException on unboxing.
     */
    public MultiRoleHolder(ArrayList target, ArrayList symbols) {
        kind = 6;
        int length = target.size();
        this.primary = new int[length];
        this.secondary = new float[length];
        for (int i2 = 0; i2 < length; ++i2) {
            ((int[]) this.primary)[i2] = (Integer) target.get(i2);
            ((float[]) this.secondary)[i2] = (Float) symbols.get(i2);
        }
    }

    /**
     * Same as the generic constructor, but note the argument order: primary comes first and kind
     * last here.
     */
    public MultiRoleHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 24 wrapper whose toString returns s unchanged; secondary stays null.
     */
    public static MultiRoleHolder ofString(String s) {
        return new MultiRoleHolder(s, null, 24);
    }

    /**
     * Kind 27 annotation reader. readAnnotation looks classes up in module (primary) and hands
     * notFoundClasses (secondary) to findClassAcrossModuleDependencies; both are null-checked up
     * front so a bad call fails here and not mid-read.
     */
    public MultiRoleHolder(ModuleDescriptor module, FormatOfCodeDefaults notFoundClasses) {
        this.kind = 27;
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    /**
     * Kind 16 event encoder. The EventOptions is created once per instance and rewritten by each
     * encodeEvent call before it is snapshotted into the pattern.
     */
    public MultiRoleHolder(ListFormatPattern d) {
        this.kind = 16;
        this.secondary = new EventOptions();
        this.primary = d;
    }

    /**
     * Kind 14 string builder: secondary supplies the class name shown by toString, and primary
     * starts as an empty list that appendField fills with one entry per field.
     */
    public MultiRoleHolder(Object obj) {
        this.kind = 14;
        com.google.android.gms.common.internal.p_2.j(obj);
        this.secondary = obj;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 12: creates a latch with count 1 and submits a FutureTask wrapping CallableTask(0,
     * this, loadTask) to the shared load executor. The constructor returns right after submitting,
     * before the task has necessarily run; primary is not set here.
     */
    public MultiRoleHolder(LoadTask loadTask) {
        this.kind = 12;
        this.secondary = new CountDownLatch(1);
        LoadExecutors.executor().execute(new FutureTask<>(new CallableTask(0, this, loadTask)));
    }

    /**
     * Delegates to the two-argument form with a java.util.logging Logger named after
     * Http2Transport.
     */
    public MultiRoleHolder(Level level) {
        this(level, Logger.getLogger(Http2Transport.class.getName()));
        this.kind = 25;
    }

    /**
     * Kind 25 frame logger. Both arguments are checked for null before they are stored, and every
     * log method tests isLoggable2 against this level before building its message.
     */
    public MultiRoleHolder(Level level, Logger logger) {
        this.kind = 25;
        Args.checkNotNull(level, "level");
        this.secondary = level;
        Args.checkNotNull(logger, "logger");
        this.primary = logger;
    }

    /**
     * Kind 23 with a SurfaceHolder: the holder goes in primary and secondary stays null, so at
     * most one of the two slots is set for this role.
     */
    public MultiRoleHolder(SurfaceHolder surfaceHolder) {
        this.kind = 23;
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.primary = surfaceHolder;
    }

    /**
     * Kind 23 with a SurfaceTexture: the texture goes in secondary while primary stays null, the
     * reverse of the SurfaceHolder constructor.
     */
    public MultiRoleHolder(SurfaceTexture surfaceTexture) {
        this.kind = 23;
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.secondary = surfaceTexture;
    }

    /**
     * Builds one of two roles from a Database. For any kind other than 7, primary holds the
     * database and secondary an AztecCreator built with this instance; for kind 7 secondary is an
     * empty identity-based set.
     */
    public MultiRoleHolder(Database database, int kind) {
        this.kind = kind;
        if (kind != 7) {
            this.primary = database;
            this.secondary = new AztecCreator(this, database, 0);
            return;
        }
        // The null check sits after the branch, so only kind 7 rejects a null database here.
        Intrinsics.checkNotNullParameter(database, "database");
        this.primary = database;
        // Backed by IdentityHashMap, so membership compares by reference: two distinct objects
        // that are equal() are still both stored.
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.secondary = newSetFromMap;
    }

    /**
     * Kind 22 polynomial whose coefficients are stored highest degree first. Leading zeros are
     * stripped so that degree() is the real degree; for example {0, 0, 3, 5} becomes {3, 5}, i.e.
     * 3x + 5. An empty array throws IllegalArgumentException.
     */
    public MultiRoleHolder(GaloisField929 field, int[] coefficients) {
        this.kind = 22;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        // A single coefficient, or a nonzero leading one, needs no trimming; then the caller's
        // array itself is stored, so later writes to it would change this polynomial.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients.
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // Every coefficient was zero: store the canonical zero {0}, the form isZero checks.
            if (firstNonZero == length) {
                this.secondary = new int[]{0};
            } else {
                // Keeps coefficients from the first nonzero onward; for {0, 7, 0, 2}, firstNonZero
                // is 1 and the result is {7, 0, 2}.
                int trimmedLength = length - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength);
                this.secondary = trimmed;
            }
        } else {
            // No leading zero, or a single coefficient: store the array as given.
            this.secondary = coefficients;
        }
    }

    /**
     * Kind 3 camera session wrapper; setRepeatingRequest2 and captureBurst2 pass the compat
     * handler's Handler along with every request.
     */
    public MultiRoleHolder(CameraCaptureSession cameraCaptureSession, CompatHandler compatHandler) {
        this.kind = 3;
        // getClass() forces a NullPointerException on a null session before anything is stored.
        cameraCaptureSession.getClass();
        this.primary = cameraCaptureSession;
        this.secondary = compatHandler;
    }

    /**
     * Convenience form that supplies a new SurfaceHelper.
     */
    public MultiRoleHolder(Context context, CameraManagerCompat cameraManager, LinkedHashSet cameras) throws CameraUnavailableException {
        this(context, new SurfaceHelper(), cameraManager, cameras);
    }

    /**
     * Kind 2 surface-combination resolver. It builds one SurfaceCombinationTable per camera id,
     * all sharing the same SurfaceHelper; resolveSurfaceConfigs later looks tables up by id and
     * rejects ids not added here.
     */
    public MultiRoleHolder(Context context, SurfaceHelper surfaceHelper, CameraManagerCompat cameraManager, LinkedHashSet cameras) throws CameraUnavailableException {
        this.kind = 2;
        this.primary = new HashMap<>();
        this.secondary = surfaceHelper;
        if (!(cameraManager instanceof CameraManagerCompat)) {
            cameraManager = CameraManagerCompat.from(Handlers.mainHandler(), context);
        }
        // Fails with NullPointerException on a null context before any table is built.
        context.getClass();
        // Each element of cameras is cast to String; a duplicate id cannot occur in a set, and
        // each id maps to exactly one table.
        for (String str : (LinkedHashSet<String>) cameras) {
            ((Map) this.primary).put(str, new SurfaceCombinationTable(context, str, cameraManager, (SurfaceHelper) this.secondary));
        }
    }

    /**
     * Kind 8: secondary is a new g0_2 built from context, and primary is the q3_2 attached to
     * every record passed through logBillingEvent and logBillingDetails.
     */
    public MultiRoleHolder(Context context, q3_2 q3_2) {
        this.kind = 8;
        com.android.billingclient.api.g0_2 g0_2Var = new com.android.billingclient.api.g0_2(context);
        this.secondary = g0_2Var;
        this.primary = q3_2;
    }

    /**
     * Kind 1: wraps the binder in a Messenger held in primary and keeps bundle in secondary.
     */
    public MultiRoleHolder(IBinder iBinder, Bundle bundle) {
        this.kind = 1;
        this.primary = new Messenger(iBinder);
        this.secondary = bundle;
    }

    /**
     * Formats kinds 14, 22 and 24; any other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 14:
                // Kind 14: simple class name of secondary, then the entries of primary joined by
                // ", " inside braces; with entries a and b the result is Name{a, b}, and with no
                // entries Name{}.
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(this.secondary.getClass().getSimpleName());
                sb2.append('{');
                // Entries are cast to String, so primary must hold only strings, as appendField
                // produces.
                int size = ((List) this.primary).size();
                for (int i = 0; i < size; i++) {
                    sb2.append((String) ((List) this.primary).get(i));
                    if (i < size - 1) {
                        sb2.append(", ");
                    }
                }
                sb2.append('}');
                return sb2.toString();
            // Kind 22: prints terms from the highest degree down and skips zero coefficients. For
            // {3, 0, 1}: degree 2 appends 3 and x^2 with no separator because the builder is
            // empty, degree 1 is skipped, and degree 0 appends " + 1", giving 3x^2 + 1.
            case 22:
                // Capacity hint of eight characters per degree; for a constant polynomial it is 0,
                // which only makes the builder grow on the first append.
                StringBuilder sb3 = new StringBuilder(degree() * 8);
                for (int aDegree = degree(); aDegree >= 0; aDegree--) {
                    int coefficient = coefficientAt(aDegree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            sb3.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb3.length() > 0) {
                            sb3.append(" + ");
                        }
                        // A coefficient of 1 is left out except on the constant term, so 1·x
                        // prints as x and 1·x^0 as 1.
                        if (aDegree == 0 || coefficient != 1) {
                            sb3.append(coefficient);
                        }
                        if (aDegree != 0) {
                            if (aDegree == 1) {
                                sb3.append('x');
                            } else {
                                sb3.append("x^");
                                sb3.append(aDegree);
                            }
                        }
                    }
                }
                return sb3.toString();
            // Kind 24 stores the string itself in primary.
            case 24:
                return (String) this.primary;
            default:
                return super.toString();
        }
    }

    /**
     * Calls putValue on the FormatOfCodeDefaults in primary, with the String in secondary as the
     * first argument, and returns that same object so calls can chain.
     */
    @Override
    public final FormatOfCodeDefaults e(com.google.android.gms.internal.measurement.p_2 p_2Var) {
        ((FormatOfCodeDefaults) this.primary).putValue((String) this.secondary, p_2Var);
        return (FormatOfCodeDefaults) this.primary;
    }

    /**
     * Kind 14 helper that adds one entry to primary, built by ObjectEncodingUtil.concat from the
     * field, "=" and String.valueOf(value); the argument order is value first, name second, and a
     * null value is rendered by String.valueOf.
     */
    public final void appendField(Object value, String field) {
        String s = ObjectEncodingUtil.concat(field, "=", String.valueOf(value));
        ((List) this.primary).add(s);
    }

    /**
     * Returns the package name owning the R.string resource; when the resource cannot be resolved,
     * Resources.NotFoundException is caught and the context's own package name is used instead.
     */
    public static String getResourcePackageName2(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            // Fallback when the resource is not found in this context's resources.
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    /**
     * Upgrades the schema from version i to 17. Each "if (i < N)" block brings the database up to
     * version N, and blocks run in ascending order, so a database at 0 runs all of them while one
     * at 16 runs only the last. Later blocks depend on earlier ones, for example the version 7
     * block reads the target_globals row that the version 4 block guarantees.
     */
    public final void migrateSchema(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Fresh database: create the base table groups. runMigrationIfAbsent runs each
        // MigrationStep only when none of its listed tables exist.
        if (i < 1) {
            runMigrationIfAbsent(new String[]{"mutation_queues", "mutations", "document_mutations"}, new MigrationStep(this, 7));
            runMigrationIfAbsent(new String[]{"targets", "target_globals", "target_documents"}, new MigrationStep(this, 0));
            runMigrationIfAbsent(new String[]{"remote_documents"}, new MigrationStep(this, 4));
        }
        // Versions 1 and 2 drop and recreate the target tables; i != 0 keeps this from discarding
        // the tables that the version 0 block has just created.
        if (i < 3 && i != 0) {
            if (tableExists("targets")) {
                ((SQLiteDatabase) this.primary).execSQL("DROP TABLE targets");
            }
            if (tableExists("target_globals")) {
                ((SQLiteDatabase) this.primary).execSQL("DROP TABLE target_globals");
            }
            if (tableExists("target_documents")) {
                ((SQLiteDatabase) this.primary).execSQL("DROP TABLE target_documents");
            }
            runMigrationIfAbsent(new String[]{"targets", "target_globals", "target_documents"}, new MigrationStep(this, 0));
        }
        // Normalizes target_globals and adds the target_count column, then sets that column on
        // every row (no WHERE clause) to the current number of targets rows.
        if (i < 4) {
            // A zeroed row is inserted whenever the row count is not exactly 1; the version 7
            // block relies on such a row being present.
            boolean hasGlobalsRow = DatabaseUtils.queryNumEntries((SQLiteDatabase) this.primary, "target_globals") == 1L;
            if (!hasGlobalsRow) {
                ((SQLiteDatabase) this.primary).execSQL("INSERT INTO target_globals (highest_target_id, highest_listen_sequence_number, last_remote_snapshot_version_seconds, last_remote_snapshot_version_nanos) VALUES (?, ?, ?, ?)", new String[]{"0", "0", "0", "0"});
            }
            // The ALTER is guarded because SQLite rejects adding a column that already exists.
            if (!hasColumn("target_globals", "target_count")) {
                ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE target_globals ADD COLUMN target_count INTEGER");
            }
            // queryNumEntries counts the rows of targets; with three targets, target_count becomes
            // 3.
            long queryNumEntries = DatabaseUtils.queryNumEntries((SQLiteDatabase) this.primary, "targets");
            ContentValues contentValues = new ContentValues();
            contentValues.put("target_count", Long.valueOf(queryNumEntries));
            ((SQLiteDatabase) this.primary).update("target_globals", contentValues, null, null);
        }
        // Adds sequence_number only when missing, for the same reason as the target_count guard.
        if (i < 5 && !hasColumn("target_documents", "sequence_number")) {
            ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE target_documents ADD COLUMN sequence_number INTEGER");
        }
        // Visits every mutation queue row with RowMigration id 1.
        if (i < 6) {
            new Query(16, (SQLiteDatabase) this.primary, "SELECT uid, last_acknowledged_batch_id FROM mutation_queues").forEach(new RowMigration(this, 1));
        }
        // Backfills target_id 0 rows for remote documents that lack one, using the highest listen
        // sequence number as their sequence_number. The select is bound to 100 rows, and the loop
        // repeats while the SentinelRowWriter, which holds the one-element flag array, leaves the
        // flag set; inserted paths drop out of the NOT EXISTS filter, so each pass sees new rows.
        if (i < 7) {
            Long l = (Long) new Query(16, (SQLiteDatabase) this.primary, "SELECT highest_listen_sequence_number FROM target_globals LIMIT 1").firstValue(new LongColumnReader(4));
            Assert.hardAssert(l != null, "Missing highest sequence number");
            long longValue = l;
            // Compiled once and reused for every inserted row in every batch.
            SQLiteStatement compileStatement = ((SQLiteDatabase) this.primary).compileStatement("INSERT INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)");
            Query query = new Query(16, (SQLiteDatabase) this.primary, "SELECT RD.path FROM remote_documents AS RD WHERE NOT EXISTS (SELECT TD.path FROM target_documents AS TD WHERE RD.path = TD.path AND TD.target_id = 0) LIMIT ?");
            // Binds the LIMIT placeholder, capping each pass at 100 rows.
            query.bind(100);
            boolean[] zArr = new boolean[1];
            // The flag is reset before each pass; a pass that leaves it false ends the loop.
            do {
                zArr[0] = false;
                query.forEach(new SentinelRowWriter(zArr, compileStatement, longValue));
            } while (zArr[0]);
        }
        // Creates collection_parents if absent and fills it from the paths of both
        // remote_documents and document_mutations. One RowHandler and one CollectionParentCache
        // serve both scans, so state from the first scan carries into the second.
        if (i < 8) {
            runMigrationIfAbsent(new String[]{"collection_parents"}, new MigrationStep(this, 8));
            CollectionParentCache parentCache = new CollectionParentCache();
            // INSERT OR REPLACE makes a row that conflicts with an existing one replace it instead
            // of aborting the migration.
            SQLiteStatement compileStatement2 = ((SQLiteDatabase) this.primary).compileStatement("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)");
            RowHandler rowHandler = new RowHandler(3, parentCache, compileStatement2);
            // PathRowHandler ids 1 and 2 mark which table each path came from.
            new Query(16, (SQLiteDatabase) this.primary, "SELECT path FROM remote_documents").forEach(new PathRowHandler(rowHandler, 1));
            new Query(16, (SQLiteDatabase) this.primary, "SELECT path FROM document_mutations").forEach(new PathRowHandler(rowHandler, 2));
        }
        // read_time_seconds and read_time_nanos must both exist or both be absent. When absent
        // they are added; when present, every targets row goes through RowMigration id 2.
        if (i < 9) {
            boolean hasColumn = hasColumn("remote_documents", "read_time_seconds");
            boolean hasColumn2 = hasColumn("remote_documents", "read_time_nanos");
            // hardAssert fails the migration if exactly one of the two columns is present.
            Assert.hardAssert(hasColumn == hasColumn2, "Table contained just one of read_time_seconds or read_time_nanos");
            // Both columns absent: add both, leaving the values NULL until the version 15 block
            // sets them to 0.
            if (!(hasColumn && hasColumn2)) {
                ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_seconds INTEGER");
                ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_nanos INTEGER");
            } else {
                new Query(16, (SQLiteDatabase) this.primary, "SELECT target_id, target_proto FROM targets").forEach(new RowMigration(this, 2));
            }
        }
        // A database exactly at version 9 also runs RowMigration id 2 over all targets rows.
        if (i == 9) {
            new Query(16, (SQLiteDatabase) this.primary, "SELECT target_id, target_proto FROM targets").forEach(new RowMigration(this, 2));
        }
        // Every targets row goes through RowMigration id 0 for databases below version 11.
        if (i < 11) {
            new Query(16, (SQLiteDatabase) this.primary, "SELECT target_id, target_proto FROM targets").forEach(new RowMigration(this, 0));
        }
        // Creates bundles and named_queries together, or neither if both already exist.
        if (i < 12) {
            runMigrationIfAbsent(new String[]{"bundles", "named_queries"}, new MigrationStep(this, 6));
        }
        // Adds path_length if missing, then fills it in batches of 100 rows whose path_length is
        // NULL, looping while the RowHandler sets the flag. Updated rows no longer match IS NULL,
        // so each pass moves forward.
        if (i < 13) {
            if (!hasColumn("remote_documents", "path_length")) {
                ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE remote_documents ADD COLUMN path_length INTEGER");
            }
            // Only rows still NULL are selected, so a migration that was interrupted resumes where
            // it stopped.
            Query query2 = new Query(16, (SQLiteDatabase) this.primary, "SELECT path FROM remote_documents WHERE path_length IS NULL LIMIT ?");
            query2.bind(100);
            SQLiteStatement compileStatement3 = ((SQLiteDatabase) this.primary).compileStatement("UPDATE remote_documents SET path_length = ? WHERE path = ?");
            boolean[] zArr2 = new boolean[1];
            // Same batch loop as the sentinel backfill: the flag is reset, one pass runs, and the
            // loop repeats if the pass set it.
            do {
                zArr2[0] = false;
                query2.forEach(new RowHandler(4, zArr2, compileStatement3));
            } while (zArr2[0]);
        }
        // Creates the overlay and data_migrations tables, then records BUILD_OVERLAYS in
        // data_migrations; INSERT OR IGNORE lets the insert be skipped instead of failing when it
        // conflicts with an existing row.
        if (i < 14) {
            runMigrationIfAbsent(new String[]{"document_overlays"}, new MigrationStep(this, 2));
            runMigrationIfAbsent(new String[]{"data_migrations"}, new MigrationStep(this, 1));
            int overlayMarker = DataMigrations.marker;
            ((SQLiteDatabase) this.primary).execSQL("INSERT OR IGNORE INTO data_migrations (migration_name) VALUES (?)", new String[]{"BUILD_OVERLAYS"});
        }
        // Gives documents without a read time the value 0 seconds and 0 nanos, so both columns are
        // non-null from here on.
        if (i < 15) {
            ((SQLiteDatabase) this.primary).execSQL("UPDATE remote_documents SET read_time_seconds = 0, read_time_nanos = 0 WHERE read_time_seconds IS NULL");
        }
        // Creates the three index tables together, or none of them if all exist.
        if (i < 16) {
            runMigrationIfAbsent(new String[]{"index_configuration", "index_state", "index_entries"}, new MigrationStep(this, 3));
        }
        // Creates globals if absent; 17 is the target version reported in the log below.
        if (i < 17) {
            runMigrationIfAbsent(new String[]{"globals"}, new MigrationStep(this, 5));
        }
        // Logs the version range and the elapsed wall-clock milliseconds measured from the start
        // of the method.
        Logging.log(1, "SQLiteSchema", "Migration from version %s to %s took %s milliseconds", i, 17,
                System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Logs a DATA frame for stream i2; the hex preview covers at most 64 bytes of the buffer. The
     * string is only built when the level is enabled.
     */
    public final void logData(int i, int i2, Buffer buffer, int i3, boolean z) {
        if (isLoggable2()) {
            ((Logger) this.primary).log((Level) this.secondary, PropertyReferenceFactory.directionName(i) + " DATA: streamId=" + i2 + " endStream=" + z + " length=" + i3 + " bytes=" + bufferPreview(buffer));
        }
    }

    /**
     * Logs a SETTINGS frame listing only the settings marked as set. EnumMap iterates in SettingId
     * declaration order, so the printed order is stable whatever order the settings arrived in.
     */
    public final void logSettings(int i, Settings settings) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.primary;
            Level level = (Level) this.secondary;
            StringBuilder builder = new StringBuilder();
            builder.append(PropertyReferenceFactory.directionName(i));
            builder.append(" SETTINGS: ack=false settings=");
            // Keyed by SettingId, reading each value from settings.values at that id's index.
            EnumMap<SettingId, Integer> enumMap = new EnumMap<SettingId, Integer>(SettingId.class);
            for (SettingId sett : SettingId.values()) {
                if (settings.isSet(sett.index)) {
                    enumMap.put(sett, Integer.valueOf(settings.values[sett.index]));
                }
            }
            builder.append(enumMap.toString());
            logger.log(level, builder.toString());
        }
    }

    /**
     * Logs an RST_STREAM frame with its stream id and error code.
     */
    public final void logRstStream(int i, int i2, ErrorCode errorCode) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.primary;
            Level level = (Level) this.secondary;
            StringBuilder builder = new StringBuilder();
            builder.append(PropertyReferenceFactory.directionName(i));
            builder.append(" RST_STREAM: streamId=");
            builder.append(i2);
            builder.append(" errorCode=");
            builder.append(errorCode);
            logger.log(level, builder.toString());
        }
    }

    /**
     * Logs a PING frame with its payload as a decimal long.
     */
    public final void logPing(int i, long payload2) {
        if (isLoggable2()) {
            ((Logger) this.primary).log((Level) this.secondary, PropertyReferenceFactory.directionName(i) + " PING: ack=false bytes=" + payload2);
        }
    }

    /**
     * Logs a GO_AWAY frame; the length reports the full size of the debug data while the hex
     * preview is capped at 64 bytes.
     */
    public final void logGoAway(int i, int lastStreamId, ErrorCode errorCode, ByteString debugData) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.primary;
            Level level = (Level) this.secondary;
            String str = PropertyReferenceFactory.directionName(i);
            String valueOf = String.valueOf(errorCode);
            int length = debugData.size();
            // debugData is written into a new Buffer because bufferPreview reads from a Buffer,
            // not from a ByteString.
            Buffer buffer = new Buffer();
            debugData.writeTo(buffer, debugData.size());
            logger.log(level, str + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + valueOf + " length=" + length + " bytes=" + bufferPreview(buffer));
        }
    }

    /**
     * Logs a WINDOW_UPDATE frame with its increment.
     */
    public final void logWindowUpdate(int i, int i2, long j) {
        if (isLoggable2()) {
            ((Logger) this.primary).log((Level) this.secondary, PropertyReferenceFactory.directionName(i) + " WINDOW_UPDATE: streamId=" + i2 + " windowSizeIncrement=" + j);
        }
    }

    /**
     * The guard every log method uses, so disabled levels skip building the message strings.
     */
    public final boolean isLoggable2() {
        return ((Logger) this.primary).isLoggable((Level) this.secondary);
    }

    /**
     * Relies on the canonical form kept by the constructor: the zero polynomial is stored as {0},
     * and any longer array has a nonzero first entry.
     */
    public final boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * The array is highest degree first, so degree d sits at index length - 1 - d; for {3, 0, 1},
     * coefficientAt(2) is 3 and coefficientAt(0) is 1. A degree above degree() or below 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int coefficientAt(int degree) {
        Object obj = this.secondary;
        return ((int[]) obj)[(((int[]) obj).length - 1) - degree];
    }

    /**
     * Valid because the constructor strips leading zeros; {0} has degree 0.
     */
    public final int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * A null record is ignored. Otherwise it calls x3_2.r(), then f() before each setter,
     * attaching primary with o and z2Var with p, and passes r.d() to the b method of secondary.
     */
    public final void logBillingEvent(z2_2 z2Var) {
        if (z2Var != null) {
            try {
                // A new u0_2 from x3_2.r() for every call, so no builder state is shared between
                // calls.
                u0_2 r = x3_2.r();
                q3_2 q3_2Var = (q3_2) this.primary;
                r.f();
                x3_2.o((x3_2) r.b, q3_2Var);
                r.f();
                x3_2.p((x3_2) r.b, z2Var);
                ((com.android.billingclient.api.g0_2) this.secondary).b((x3_2) r.d());
            } catch (Throwable e) {
                // Any Throwable is logged under "BillingLogger" and swallowed, so a logging
                // failure never reaches the caller.
                com.google.android.gms.internal.play_billing.u_2.g("BillingLogger", "Unable to log.", e);
            }
        }
    }

    /**
     * Same sequence as logBillingEvent, but attaches c3_2Var with q in place of p.
     */
    public final void logBillingDetails(c3_2 c3_2Var) {
        if (c3_2Var != null) {
            try {
                u0_2 r = x3_2.r();
                q3_2 q3_2Var = (q3_2) this.primary;
                r.f();
                x3_2.o((x3_2) r.b, q3_2Var);
                r.f();
                x3_2.q((x3_2) r.b, c3_2Var);
                ((com.android.billingclient.api.g0_2) this.secondary).b((x3_2) r.d());
            } catch (Throwable e) {
                com.google.android.gms.internal.play_billing.u_2.g("BillingLogger", "Unable to log.", e);
            }
        }
    }

    /**
     * Encodes the pattern in primary: format 0 yields UTF-8 JSON bytes, any other value yields
     * proto-encoded bytes. The enabled and jsonFormat flags are written into the shared options
     * first, so the EventDetails snapshot built next reflects this call.
     */
    public final byte[] encodeEvent(int format, boolean enabled) {
        ((EventOptions) this.secondary).jsonFormat = format == 0;
        ((EventOptions) this.secondary).enabled = enabled;
        ListFormatPattern pattern = (ListFormatPattern) this.primary;
        EventOptions options = (EventOptions) this.secondary;
        // Replaces the pattern's details on every call; the LogEvent built below reads the pattern
        // after this change.
        pattern.details = new EventDetails(options);
        try {
            // Must run before any encoder is configured.
            LogEnvironment.ensureInitialized();
            // JSON branch: configures a JsonEncoderBuilder with the shared config and returns the
            // encoded string's UTF-8 bytes.
            if (format == 0) {
                LogEvent jsonEvent = new LogEvent((ListFormatPattern) this.primary);
                JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
                LogEncoderConfig.CONFIG.configure(jsonBuilder);
                // Null-valued fields are left out of the JSON output.
                jsonBuilder.ignoreNullValues = true;
                return jsonBuilder.build().encode(jsonEvent).getBytes("utf-8");
            }
            // Proto branch: builds a second LogEvent from the same pattern and encodes it into an
            // in-memory stream.
            LogEvent event = new LogEvent((ListFormatPattern) this.primary);
            ProtoEncoderBuilder protoBuilder = new ProtoEncoderBuilder();
            LogEncoderConfig.CONFIG.configure(protoBuilder);
            // Copies the builder's encoder maps into new HashMaps handed to the ProtoEncoder.
            HashMap encoders = new HashMap<>(protoBuilder.encoders);
            HashMap valueEncoders = new HashMap<>(protoBuilder.valueEncoders);
            ObjectEncoder fallbackEncoder = protoBuilder.fallbackEncoder;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                new ProtoEncoder(stream, encoders, valueEncoders, fallbackEncoder).encode(event);
            } catch (IOException e) {
            }
            return stream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            // Reached only if "utf-8" is unsupported, which a compliant JVM never reports because
            // UTF-8 is a required charset.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    /**
     * Checks whether a deserialized constant fits the expected type. Case 10 (the type
     * readAnnotationArgument turns into a ClassLiteralValue) and case 13 (the array case) are
     * handled separately; every other type compares value.getType(module) with expectedType by
     * equality.
     */
    public final boolean isValueCompatible(ConstantValue value, AdManager expectedType, ArgumentValue arg) {
        ValueType valueType = arg.type;
        // A null proto type maps to -1 and so takes the plain type-equality path.
        int typeCase = valueType == null ? -1 : ValueTypeMappings.$SwitchMap$protos$ValueType[valueType.ordinal()];
        // Not a class literal: either an array (13) or a type compared directly.
        if (typeCase != 10) {
            if (typeCase != 13) {
                return Intrinsics.areEqual(value.getType((ModuleDescriptor) this.primary), expectedType);
            }
            // An array must keep the element count of its proto; a mismatch throws
            // IllegalStateException instead of returning false.
            if (!(value instanceof ArrayValue && ((List) ((ArrayValue) value).value).size() == arg.arrayElements.size())) {
                throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + value).toString());
            }
            // Elements are checked against the element type the built-ins derive from
            // expectedType.
            AdManager componentType = ((ModuleDescriptor) this.primary).getBuiltIns().getArrayElementType(expectedType);
            ConstantValue arrayValue = (ArrayValue) value;
            Collection elements = (Collection) arrayValue.value;
            Intrinsics.checkNotNullParameter(elements, "<this>");
            // Indices 0 to size - 1; for an empty array the range 0..-1 is empty and the method
            // returns true.
            IntProgression indices = new IntRange(0, elements.size() - 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                ConstantValue element;
                ArgumentValue elementArg;
                do {
                    // Running out of indices means every element passed, so the array is
                    // compatible.
                    if (!((IntProgressionIterator) it).hasNext) {
                        return true;
                    }
                    int index = ((IndexedList) it).nextInt();
                    element = (ConstantValue) ((List) arrayValue.value).get(index);
                    elementArg = (ArgumentValue) arg.arrayElements.get(index);
                    Intrinsics.checkNotNullExpressionValue(elementArg, "value.getArrayElement(i)");
                } while (isValueCompatible(element, componentType, elementArg));
                // The loop exits here on the first element that fails the recursive check.
                return false;
            }
        } else {
            // Class literal: compatible when the expected type's classifier is not a
            // ClassDescriptor; when it is one, it must be the KCLASS class.
            ClassifierDescriptor classifier = expectedType.getConstructor().getDeclarationDescriptor();
            ClassDescriptor classDescriptor = classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
            if (classDescriptor != null) {
                Name builtInsName = BuiltIns.BUILTINS_NAME;
                // An expected class type other than KCLASS rejects a class-literal value.
                if (!BuiltIns.isClassWithName(classDescriptor, FqNames.KCLASS)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads an annotation proto into an AnnotationDescriptor. Arguments are read only when the
     * proto has some, the class resolved without error and isKind(annotationClass, 5) holds;
     * otherwise the argument map stays empty. The source is always NO_SOURCE.
     */
    public final AnnotationDescriptor readAnnotation(AnnotationProto proto, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        ClassId classId = NameResolverUtil.getClassId(nameResolver, proto.id);
        ClassDescriptor annotationClass = CoroutineLauncher.findClassAcrossModuleDependencies((ModuleDescriptor) this.primary, classId, (FormatOfCodeDefaults) this.secondary);
        Map map = Maps.emptyMap();
        // All three conditions must pass; an unresolved class still yields a descriptor of its
        // default type, just without arguments.
        if (proto.arguments.size() != 0 && !ErrorUtils.isError(annotationClass) && DescriptorUtils.isKind(annotationClass, 5)) {
            Collection constructors = annotationClass.getConstructors();
            Intrinsics.checkNotNullExpressionValue(constructors, "annotationClass.constructors");
            // singleOrNull yields null for zero or several constructors, and then no arguments are
            // read.
            ConstructorDescriptor constructor = (ConstructorDescriptor) Iterables.singleOrNull((Iterable) constructors);
            if (constructor != null) {
                List list = ((FunctionDescriptorImpl) constructor).getValueParameters();
                Intrinsics.checkNotNullExpressionValue(list, "constructor.valueParameters");
                Iterable parameters = (Iterable) list;
                // Capacity comes from MapCapacity.of applied to the parameter count and is never
                // below 16.
                int mapCapacity = MapCapacity.of(UnknownCreator.collectionSizeOrDefault(parameters));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                // Parameters keyed by name, so proto arguments are matched by name and not by
                // position.
                LinkedHashMap parametersByName = new LinkedHashMap<>(mapCapacity);
                for (Object element : parameters) {
                    parametersByName.put(((DeclarationDescriptorImpl) (ValueParameter) element).getName(), element);
                }
                List argumentList = proto.arguments;
                Intrinsics.checkNotNullExpressionValue(argumentList, "proto.argumentList");
                ArrayList resolvedArguments = new ArrayList<>();
                for (ArgumentProto it : (Iterable<ArgumentProto>) (Iterable) argumentList) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // A proto argument with no matching parameter gets a null entry and is
                    // dropped.
                    ValueParameter parameter = (ValueParameter) parametersByName.get(NameResolverUtil.getName(nameResolver, it.nameId));
                    Object entry = null;
                    if (parameter != null) {
                        Name name = NameResolverUtil.getName(nameResolver, it.nameId);
                        AdManager type = ((VariableDescriptorImpl) parameter).getType();
                        Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
                        ArgumentValue value = it.value;
                        Intrinsics.checkNotNullExpressionValue(value, "proto.value");
                        ConstantValue constant = readAnnotationArgument(type, value, nameResolver);
                        Object result = null;
                        // The raw constant is kept only if it passes isValueCompatible against the
                        // parameter's type.
                        if (isValueCompatible(constant, type, value)) {
                            result = constant;
                        }
                        // An incompatible value becomes an ErrorValueWithMessage naming both
                        // types, so one bad argument does not abort the whole annotation.
                        if (result == null) {
                            ErrorValueFactory errorFactory = ErrorValue.Companion;
                            String message = "Unexpected argument value: actual type " + value.type + " != expected type " + type;
                            errorFactory.getClass();
                            Intrinsics.checkNotNullParameter(message, "message");
                            result = new ErrorValueWithMessage(message);
                        }
                        entry = new ValuePair(name, result);
                    }
                    if (entry != null) {
                        resolvedArguments.add(entry);
                    }
                }
                // Converts the collected ValuePairs into the name-to-value map.
                map = Maps.toMap(resolvedArguments);
            }
        }
        // The descriptor uses the annotation class's default type.
        SimpleType defaultType = annotationClass.getDefaultType();
        SourceElement source = SourceElements.NO_SOURCE;
        return new AnnotationDescriptor(defaultType, map, source);
    }

    /**
     * Converts one proto argument into a ConstantValue. All integer kinds share the long field
     * intValue, narrowed by casts; for BYTE with intValue 200 the cast gives -56, which
     * UnsignedValue keeps when the IS_UNSIGNED flag is set. Nested annotations and arrays recurse,
     * and a null or unknown type throws IllegalStateException.
     */
    public final ConstantValue readAnnotationArgument(AdManager expectedType, ArgumentValue value, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        // IS_UNSIGNED only changes the byte, short, int and long cases.
        boolean isUnsigned = KotlinHelpers.getFlag(Flags.IS_UNSIGNED, value.flags, "IS_UNSIGNED.get(value.flags)");
        ValueType valueType = value.type;
        switch (valueType == null ? -1 : ValueTypeMappings.$SwitchMap$protos$ValueType[valueType.ordinal()]) {
            case 1: { // BYTE
                // Narrowing keeps the low 8 bits; the unsigned flag decides how they are
                // interpreted.
                byte b = (byte) (int) value.intValue;
                return isUnsigned ? new UnsignedValue(b) : new ByteValue(b);
            }
            case 2: // CHAR
                return new CharValue((char) (int) value.intValue);
            case 3: { // SHORT
                short s = (short) (int) value.intValue;
                return isUnsigned ? new UnsignedValue(s) : new ShortValue(s);
            }
            case 4: { // INT
                int n = (int) value.intValue;
                return isUnsigned ? new UnsignedValue(n) : new IntValue(n);
            }
            case 5: { // LONG
                // LONG takes intValue without narrowing.
                long j = value.intValue;
                return isUnsigned ? new UnsignedValue(j) : new LongValue(j);
            }
            case 6: // FLOAT
                return new PrimitiveValue(value.floatValue);
            case 7: // DOUBLE
                return new PrimitiveValue(value.doubleValue);
            case 8: // BOOLEAN
                // Any nonzero intValue is true, so 2 reads as true.
                return new PrimitiveValue(value.intValue != 0L);
            case 9: // STRING
                return new StringValue(nameResolver.getString(value.stringValue));
            case 10: // CLASS
                // Resolves the class id and keeps the array dimension count from the proto.
                return new ClassLiteralValue(NameResolverUtil.getClassId(nameResolver, value.classId), value.arrayDimensionCount);
            case 11: // ENUM
                return new EnumValue(NameResolverUtil.getClassId(nameResolver, value.classId), NameResolverUtil.getName(nameResolver, value.enumValueId));
            case 12: { // ANNOTATION
                AnnotationProto annotation = value.annotation;
                Intrinsics.checkNotNullExpressionValue(annotation, "value.annotation");
                return new AnnotationValue(readAnnotation(annotation, nameResolver));
            }
            // Array: each element is read against the built-in Any type, not a per-element type,
            // and the result is wrapped with the array's own expectedType.
            case 13: { // ARRAY
                ConstantValueFactory factory = ConstantValueFactory.INSTANCE;
                List list = value.arrayElements;
                Intrinsics.checkNotNullExpressionValue(list, "value.arrayElementList");
                Iterable elements = (Iterable) list;
                ArrayList converted = new ArrayList<>(UnknownCreator.collectionSizeOrDefault(elements));
                for (ArgumentValue it : (Iterable<ArgumentValue>) elements) {
                    // The Any type is fetched for every element; the expected type is the same for
                    // all of them.
                    SimpleType anyType = ((ModuleDescriptor) this.primary).getBuiltIns().getAnyType();
                    Intrinsics.checkNotNullExpressionValue(anyType, "builtIns.anyType");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    converted.add(readAnnotationArgument(anyType, it, nameResolver));
                }
                factory.getClass();
                // The converted elements stay in proto order.
                return new TypedArrayValue(converted, expectedType);
            }
            default:
                // Reached for a null type (-1) or any case number not listed.
                throw new IllegalStateException(("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ')').toString());
        }
    }

    /**
     * Wraps the callback so it is delivered through the given executor, and passes the compat
     * handler's Handler to the session; returns the sequence id the session reports.
     */
    public int setRepeatingRequest2(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // The wrapper is what bridges the executor-based callback to the session's Handler-based
        // API.
        CaptureCallbackExecutorWrapper wrapper = new CaptureCallbackExecutorWrapper(executor, captureCallback);
        CompatHandler compatHandler = (CompatHandler) this.secondary;
        return ((CameraCaptureSession) this.primary).setRepeatingRequest(captureRequest, wrapper, compatHandler.handler);
    }

    /**
     * Same bridging as setRepeatingRequest2, for a burst of requests.
     */
    public int captureBurst2(ArrayList requests, Executor executor, BurstCallback callback) throws CameraAccessException {
        CaptureCallbackExecutorWrapper wrapper = new CaptureCallbackExecutorWrapper(executor, callback);
        CompatHandler compatHandler = (CompatHandler) this.secondary;
        return ((CameraCaptureSession) this.primary).captureBurst(requests, wrapper, compatHandler.handler);
    }

    /**
     * Hex preview of at most 64 bytes; a 100-byte buffer prints its first 64 bytes as 128 hex
     * digits followed by "...".
     */
    public static String bufferPreview(Buffer buffer) {
        long size = buffer.size;
        // Buffers of 64 bytes or less are printed whole, with no ellipsis.
        if (size <= 64L) {
            return buffer.readAll().hex();
        }
        // Longer buffers print their first 64 bytes followed by "...".
        return buffer.readPrefix((int) Math.min(size, 64L)).hex() + "...";
    }

    /**
     * Adds two polynomials over the same field. A zero operand returns the other instance itself,
     * not a copy. The shorter array is aligned to the low-degree end of the longer one; for {1, 2,
     * 3} + {928, 5}, lengthDiff is 1, so the sum is {1, (2+928)%929, (3+5)%929} = {1, 1, 8}.
     */
    public final MultiRoleHolder add2(MultiRoleHolder other) {
        GaloisField929 field = (GaloisField929) this.primary;
        if (!field.equals((GaloisField929) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            // Sorts the operands by length so that one loop handles both orders.
            int[] smallerCoefficients = (int[]) this.secondary;
            int[] largerCoefficients = (int[]) other.secondary;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            // Leading coefficients of the longer polynomial that have no partner are copied as
            // they are.
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            // Pairs coefficients of equal degree; the constructor then strips any leading zeros
            // from cancellation, so {1, 2} + {928, 3} gives {0, 5}, stored as {5}.
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = (smallerCoefficients[i - lengthDiff] + largerCoefficients[i]) % 929;
            }
            return new MultiRoleHolder(field, sumDiff);
        }
    }

    /**
     * Subtraction as this plus the negation of other, after the same field check.
     */
    public final MultiRoleHolder subtract(MultiRoleHolder other) {
        if (!((GaloisField929) this.primary).equals((GaloisField929) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Subtracting zero returns this instance unchanged.
        if (other.isZero()) {
            return this;
        }
        // negate maps each coefficient c to (929 - c) % 929, so the add cancels it modulo 929.
        return add2(other.negate());
    }

    /**
     * Multiplies coefficient by coefficient: each product field.multiply(a_i, b_j) is added into
     * position i + j modulo 929. Lengths 3 and 2 give a product of length 4, i.e. degrees 2 and 1
     * give degree 3.
     */
    public final MultiRoleHolder multiply(MultiRoleHolder other) {
        GaloisField929 field = (GaloisField929) this.primary;
        if (!field.equals((GaloisField929) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Either operand being zero returns the field's shared zeroPoly.
        if (isZero() || other.isZero()) {
            return field.zeroPoly;
        }
        int[] aCoefficients = (int[]) this.secondary;
        int aLength = aCoefficients.length;
        int[] bCoefficients = (int[]) other.secondary;
        int bLength = bCoefficients.length;
        // Length aLength + bLength - 1 holds every degree from 0 up to the sum of both degrees.
        int[] product = new int[(aLength + bLength) - 1];
        // Position i + j accumulates every pair whose degrees add to the same degree, because both
        // arrays are highest degree first.
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = (field.multiply(aCoeff, bCoefficients[j]) + product[i + j]) % 929;
            }
        }
        return new MultiRoleHolder((GaloisField929) this.primary, product);
    }

    /**
     * Negates each coefficient: 0 stays 0 and 5 becomes 924, so the leading coefficient stays
     * nonzero and the form stays canonical.
     */
    public final MultiRoleHolder negate() {
        int length = ((int[]) this.secondary).length;
        int[] negativeCoefficients = new int[length];
        // (929 - c) % 929 keeps the result in 0..928 for inputs in 0..928.
        for (int i = 0; i < length; i++) {
            negativeCoefficients[i] = (929 - ((int[]) this.secondary)[i]) % 929;
        }
        return new MultiRoleHolder((GaloisField929) this.primary, negativeCoefficients);
    }

    /**
     * Multiplies every coefficient by scalar in the field; 0 returns zeroPoly and 1 returns this
     * instance without copying.
     */
    public final MultiRoleHolder scale(int scalar) {
        if (scalar == 0) {
            return ((GaloisField929) this.primary).zeroPoly;
        }
        if (scalar == 1) {
            return this;
        }
        int size = ((int[]) this.secondary).length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = ((GaloisField929) this.primary).multiply(((int[]) this.secondary)[i], scalar);
        }
        return new MultiRoleHolder((GaloisField929) this.primary, product);
    }

    /**
     * Evaluates at x. x = 0 returns the constant term and x = 1 returns the sum of coefficients
     * modulo 929; any other x uses Horner's rule, starting from the leading coefficient and
     * computing result·x + next coefficient at each step.
     */
    public final int evaluatePolynomial(int evalChallenge) {
        // At 0 every term except the constant vanishes.
        if (evalChallenge == 0) {
            return coefficientAt(0);
        }
        // At 1 each power is 1, so only the coefficients are summed; {3, 0, 928} gives (3 + 0 +
        // 928) % 929 = 2.
        if (evalChallenge == 1) {
            int result = 0;
            for (int coefficient : (int[]) this.secondary) {
                result = (result + coefficient) % 929;
            }
            return result;
        }
        // Horner's rule starts from the highest-degree coefficient, which is index 0.
        int result = ((int[]) this.secondary)[0];
        int size = ((int[]) this.secondary).length;
        // For {a, b, c} the steps compute (a·x + b)·x + c, using field multiplication and reducing
        // modulo 929 after each addition.
        for (int i = 1; i < size; i++) {
            result = (((GaloisField929) this.primary).multiply(evalChallenge, result) + ((int[]) this.secondary)[i]) % 929;
        }
        return result;
    }

    /**
     * Registers tagPair through TagRegistry.register with the Context in primary and the String in
     * secondary, then reports SUCCESS whatever the registration did.
     */
    @Override
    public final TaskResult registerTag(String tagPair) {
        TagRegistryHolder registryDefaults = TagRegistry.DEFAULTS;
        TagRegistry registry = ServiceLocator.INSTANCE.tagRegistry;
        TagRegistry.register((Context) this.primary, (String) this.secondary, tagPair);
        return TaskResult.SUCCESS;
    }

    /**
     * Runs the step only when none of the listed tables exist, and logs a skip when all of them
     * do. A partial set is inconsistent and throws IllegalStateException naming the first table
     * and the first one that differs; with {"bundles", "named_queries"}, bundles present and
     * named_queries absent, the message reports that bundles exists and named_queries does not.
     */
    public final void runMigrationIfAbsent(String[] strArr, MigrationStep runnable) {
        // Bracketed, comma-joined table list used only in messages.
        String tableNames = KotlinHelpers.appendTail(new StringBuilder("["), TextUtils.join(", ", strArr), "]");
        boolean didFindAny = false;
        // The first table sets the expected state, and each later table must match it.
        for (int i = 0; i < strArr.length; i++) {
            String table = strArr[i];
            boolean exists = tableExists(table);
            // i == 0 seeds didFindAny with the first table's state.
            if (i == 0) {
                didFindAny = exists;
            } else if (exists != didFindAny) {
                // Shared prefix for both mismatch messages.
                String prefix = ObjectEncodingUtil.wrap("Expected all of ", tableNames, " to either exist or not, but ");
                String message = didFindAny
                        ? StringUtils.builder(prefix).append(strArr[0]).append(" exists and ").append(table).append(" does not").toString()
                        : StringUtils.builder(prefix).append(strArr[0]).append(" does not exist and ").append(table).append(" does").toString();
                throw new IllegalStateException(message);
            }
        }
        // None exist, so the step runs; after the loop, all of the tables are in the same state.
        if (!didFindAny) {
            runnable.run();
        } else {
            Logging.log(1, "SQLiteSchema", ObjectEncodingUtil.wrap("Skipping migration because all of ", tableNames, " already exist"));
        }
    }

    /**
     * True when sqlite_master has any row whose tbl_name equals the name; the match is
     * case-sensitive because the comparison uses a bound parameter and =.
     */
    public final boolean tableExists(String str) {
        // Selecting a constant is enough, since only the presence of a row matters.
        Query query = new Query(16, (SQLiteDatabase) this.primary, "SELECT 1=1 FROM sqlite_master WHERE tbl_name = ?");
        query.bind(str);
        return !query.isEmpty();
    }

    public final boolean hasColumn(String tableName, String columnName) {
        List<String> names = new ArrayList<>();
        Cursor tableInfo = null;
        try {
            tableInfo = ((SQLiteDatabase) this.primary).rawQuery("PRAGMA table_info(" + tableName + ")", null);
            int nameColumn = tableInfo.getColumnIndex("name");
            while (tableInfo.moveToNext()) {
                names.add(tableInfo.getString(nameColumn));
            }
        } finally {
            if (tableInfo != null) {
                tableInfo.close();
            }
        }
        // indexOf returns -1 when no column name equals columnName.
        return names.indexOf(columnName) != -1;
    }

    /**
     * After a decode, rethrows any IOException the wrapping stream recorded, first returning the
     * decoded bitmap to the pool so it is reused instead of being lost.
     */
    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapPool pool) {
        try {
            // The read goes through the stream's exception field, which is non-null only if an
            // IOException was recorded there.
            IOException exception = ((ExceptionCatchingStream) this.secondary).exception;
            if (exception != null) {
                // A null bitmap is not offered to the pool.
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                // Thrown inside the try so the catch passes it through sneakyThrow, letting a
                // checked IOException escape a method that declares none.
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Raises the stream's mark limit to its current buffer length, under the stream's own monitor.
     */
    @Override
    public final void onObtainBounds() {
        BufferedStream stream = (BufferedStream) this.primary;
        // Locks the same BufferedStream object the assignment writes to.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Failure callback for the load in primary. It is reported only when the generator is still
     * working on that exact LoadData (reference equality); results for a stale request are
     * dropped.
     */
    @Override
    public final void d(Exception e) {
        SourceGenerator generator = (SourceGenerator) this.secondary;
        LoadData loadData = (LoadData) this.primary;
        LoadData current = generator.loadData;
        // Identity check against the generator's current load, not equals().
        if (current != null && current == loadData) {
            FetcherCallback callback = generator.callback;
            CacheKey originalKey = generator.originalKey;
            com.bumptech.glide.load.data.e_2 fetcher = loadData.fetcher;
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.e());
        }
    }

    /**
     * Data callback for the load in primary. Non-null data that the disk strategy deems cacheable
     * for fetcher.e() is stored on the generator and the work rescheduled; anything else, null
     * included, goes straight to onDataFetcherReady.
     */
    @Override
    public final void h(Object data) {
        SourceGenerator generator = (SourceGenerator) this.secondary;
        LoadData loadData = (LoadData) this.primary;
        LoadData current = generator.loadData;
        // Drops data that arrives for a load the generator has already moved past.
        if (current != null && current == loadData) {
            DiskCacheStrategy strategy = generator.helper.diskCacheStrategy;
            // A null result skips the cacheability check and takes the direct path.
            if (data != null && strategy.isDataCacheable(loadData.fetcher.e())) {
                generator.dataToCache = data;
                // The data is parked in dataToCache before the reschedule so that the later run
                // can find it.
                generator.callback.reschedule();
            } else {
                FetcherCallback callback = generator.callback;
                Key sourceKey = loadData.sourceKey;
                com.bumptech.glide.load.data.e_2 fetcher = loadData.fetcher;
                callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.e(), generator.originalKey);
            }
        }
    }

    /**
     * Forwards status, error and body to the scheduler with true as the first argument; url and
     * headers are not used.
     */
    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        ((UploadScheduler) this.secondary).handleResponse(true, status, error, body);
    }

    /**
     * Both branches only cast result to Void, so a non-null result of another type throws
     * ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 4: {
                Void unused = (Void) result;
                return;
            }
            default: {
                Void unused = (Void) result;
                return;
            }
        }
    }

    /**
     * Kind 4 closes the proxy held in primary. Any other kind must run on the main thread and
     * clears the tracker's pending output only while it is still this one, so a newer pending
     * output is left intact.
     */
    @Override
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            // Kind 4 keeps a ClosableProxy in primary.
            case 4:
                ((ClosableProxy) this.primary).close();
                return;
            default: {
                // Fails when called off the main thread, before the tracker is touched.
                Threads.checkMainThread();
                SurfaceOutput output = (SurfaceOutput) this.primary;
                OutputTracker tracker = (OutputTracker) this.secondary;
                // Reference comparison, so only the exact SurfaceOutput held here clears the
                // pending slot.
                if (output == tracker.pending) {
                    tracker.pending = null;
                }
                return;
            }
        }
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite is the given id; a null
     * id is bound as NULL, and NULL cells come back as null list entries.
     */
    public final ArrayList getDependentWorkIds(String prerequisiteId) {
        BoundQuery query = BoundQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // Binds NULL explicitly for a null id.
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, prerequisiteId);
        }
        ((Database) this.primary).assertNotSuspending();
        // The query runs against the Database in primary after assertNotSuspending.
        Cursor cursor = DbUtil.query((Database) this.primary, query);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Keeps NULL cells as null entries instead of skipping them.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            // The cursor is closed and the query released in finally, even if reading fails.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * True when no prerequisite of workSpecId is in a state other than 2. With two prerequisites
     * both in state 2, COUNT(*) is 0, the comparison yields 1 and the method returns true; one
     * prerequisite in another state yields false.
     */
    public final boolean hasCompletedAllPrerequisites(String workSpecId) {
        // COUNT(*)=0 makes SQLite return 1 or 0 directly, so a single int decides the result.
        BoundQuery query = BoundQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        ((Database) this.primary).assertNotSuspending();
        Cursor cursor = DbUtil.query((Database) this.primary, query);
        try {
            // An aggregate query returns one row; an empty cursor would still return false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Picks a size, dynamic range and frame-rate range for each new use case on the given camera.
     * The steps are: refresh the size definition, order the configs by priority, resolve dynamic
     * ranges, check the combination at minimum sizes, pick a target frame rate, enumerate size
     * arrangements, choose the best supported arrangement, then build StreamSpecs and, where
     * possible, stream use cases. Returns a pair of new config to StreamSpec and attached surface
     * to updated spec, and throws IllegalArgumentException when no supported arrangement exists.
     */
    public final Pair resolveSurfaceConfigs(int cameraMode, String cameraId, ArrayList attachedSurfaces, HashMap newUseCaseConfigsSupportedSizeMap) {
        // An empty map is rejected before any work is done.
        Preconditions.checkArgument("No new use cases to be bound.", !newUseCaseConfigsSupportedSizeMap.isEmpty());
        // The camera id must be one of those the constructor built tables for.
        SurfaceCombinationTable cameraConfig = (SurfaceCombinationTable) ((Map) this.primary).get(cameraId);
        if (cameraConfig == null) {
            throw new IllegalArgumentException(StringUtils.concat("No such camera id in supported combination list: ", cameraId));
        }
        DisplayInfoManager displayInfo = cameraConfig.displayInfo;
        // Recomputes the maximum preview size on each call, so the definition below uses current
        // display information.
        displayInfo.maxPreviewSize = displayInfo.computeMaxPreviewSize();
        // The first call builds the definition; later calls keep every size except the preview
        // size, which is replaced with the fresh value.
        if (cameraConfig.surfaceSizeDefinition == null) {
            cameraConfig.refreshSurfaceSizeDefinition();
        } else {
            Size previewSize = cameraConfig.displayInfo.getMaxPreviewSize();
            SurfaceSizeDefinition definition = cameraConfig.surfaceSizeDefinition;
            cameraConfig.surfaceSizeDefinition = new SurfaceSizeDefinition(definition.analysisSize, definition.s720pSizes, previewSize,
                    definition.s1440pSizes, definition.recordSize, definition.maximumSizes, definition.ultraMaximumSizes);
        }

        // Order the new use cases by descending priority.
        ArrayList useCaseConfigs = new ArrayList<>(newUseCaseConfigsSupportedSizeMap.keySet());
        // Collects indices into useCaseConfigs in descending priority, keeping key-set order
        // within a priority. Priorities {0, 2, 0} give distinct priorities {2, 0} and indices {1,
        // 0, 2}; a config without a priority counts as 0.
        ArrayList orderedUseCaseConfigInsertionIndices = new ArrayList<>();
        ArrayList orderedPriorities = new ArrayList<>();
        for (UseCaseConfig useCaseConfig : (ArrayList<UseCaseConfig>) useCaseConfigs) {
            // Gathers each distinct priority once.
            int priority = (Integer) useCaseConfig.retrieveOption(UseCaseConfig.PRIORITY, 0);
            if (!orderedPriorities.contains(priority)) {
                orderedPriorities.add(Integer.valueOf(priority));
            }
        }
        // Sort then reverse, giving highest priority first.
        Collections.sort(orderedPriorities);
        Collections.reverse(orderedPriorities);
        // One pass over the configs per priority; indexOf is safe here because map keys are
        // distinct.
        for (Integer priority : (ArrayList<Integer>) orderedPriorities) {
            int priorityValue = priority;
            Iterator it = useCaseConfigs.iterator();
            while (it.hasNext()) {
                ReadableConfig useCaseConfig = (UseCaseConfig) it.next();
                if (priorityValue == ((Integer) useCaseConfig.retrieveOption(UseCaseConfig.PRIORITY, Integer.valueOf(0))).intValue()) {
                    orderedUseCaseConfigInsertionIndices.add(Integer.valueOf(useCaseConfigs.indexOf(useCaseConfig)));
                }
            }
        }

        // The resolver supplies the supported profiles (field c) and the characteristics used for
        // the 10-bit lookup (field b).
        com.bumptech.glide.manager.x_2 resolver = cameraConfig.dynamicRangeResolver;
        resolver.getClass();
        LinkedHashSet existingDynamicRanges = new LinkedHashSet<>();
        for (AttachedSurfaceInfo surfaceInfo : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            existingDynamicRanges.add(surfaceInfo.getDynamicRange());
        }
        // Starts from every supported range, then applies x_2.j0 once per range already used by an
        // attached surface.
        Set supportedDynamicRanges = ((DynamicRangeProfiles) ((ProfileHolder) resolver.c).profiles).getSupportedRanges();
        // A mutable copy, so the constraint updates below never touch the set the profiles
        // returned.
        HashSet constrainedDynamicRanges = new HashSet<>(supportedDynamicRanges);
        // Ranges of surfaces already attached are applied to the constraints before any new use
        // case is resolved.
        Iterator existingIterator = existingDynamicRanges.iterator();
        while (existingIterator.hasNext()) {
            com.bumptech.glide.manager.x_2.j0(constrainedDynamicRanges, (CaptureRequestHolder) existingIterator.next(), (ProfileHolder) resolver.c);
        }

        // Fully specified ranges are resolved first, then partially specified, then unspecified.
        ArrayList fullySpecified = new ArrayList<>();
        // Sorts configs into fully specified, partially specified and unspecified ranges, each
        // group in priority order. Encoding 2 is always partial; otherwise exactly one of encoding
        // and bitDepth being zero is partial, so encoding 0 with bitDepth 10 is partial while
        // encoding 1 with bitDepth 8 is full.
        ArrayList partiallySpecified = new ArrayList<>();
        ArrayList unspecified = new ArrayList<>();
        CaptureRequestHolder unspecifiedRange = CaptureRequestHolder.UNSPECIFIED;
        for (Integer index : (ArrayList<Integer>) orderedUseCaseConfigInsertionIndices) {
            ReadableConfig useCaseConfig = (UseCaseConfig) useCaseConfigs.get(index);
            CaptureRequestHolder requestedRange = (CaptureRequestHolder) useCaseConfig.retrieveOption(ImageInputConfig.DYNAMIC_RANGE, unspecifiedRange);
            requestedRange.getClass();
            // A config that requests nothing defaults to UNSPECIFIED and goes to the last group.
            if (requestedRange.equals(unspecifiedRange)) {
                unspecified.add(useCaseConfig);
            } else {
                int encoding = requestedRange.encoding;
                boolean isPartial;
                // Partial when the encoding is 2, or when one field is set and the other is 0.
                if (encoding != 2) {
                    int bitDepth = requestedRange.bitDepth;
                    isPartial = (encoding != 0 && bitDepth == 0) || (encoding == 0 && bitDepth != 0);
                } else {
                    isPartial = true;
                }
                if (isPartial) {
                    partiallySpecified.add(useCaseConfig);
                } else {
                    fullySpecified.add(useCaseConfig);
                }
            }
        }
        // Fully specified configs are resolved first so that the ranges they fix can guide the
        // looser requests that follow.
        HashMap resolvedDynamicRanges = new HashMap<>();
        LinkedHashSet newDynamicRanges = new LinkedHashSet<>();
        // The groups are concatenated in priority order to form the order in which ranges are
        // resolved.
        ArrayList orderedConfigs = new ArrayList<>();
        orderedConfigs.addAll(fullySpecified);
        orderedConfigs.addAll(partiallySpecified);
        orderedConfigs.addAll(unspecified);
        // SDR is both the fallback candidate and the initial value of every spec's dynamic range.
        CaptureRequestHolder sdrRange = CaptureRequestHolder.SDR;
        for (Object item : orderedConfigs) {
            ReadableConfig useCaseConfig = (UseCaseConfig) item;
            CaptureRequestHolder requestedRange = (CaptureRequestHolder) useCaseConfig.retrieveOption(ImageInputConfig.DYNAMIC_RANGE, unspecifiedRange);
            requestedRange.getClass();
            // Target name, used only in the debug and error messages.
            String useCase = (String) useCaseConfig.retrieve(TargetConfig.TARGET_NAME);
            CaptureRequestHolder resolvedRange;
            resolve:
            {
                // Not fully specified: encoding 1 with bitDepth 0 can only become SDR. Any other
                // request tries, in order, a match via x_2.o among ranges of attached surfaces,
                // then among ranges newly chosen earlier in this loop, then SDR if x_2.m accepts
                // it, then for encoding 2 a 10-bit range, and finally any non-SDR constrained
                // range that x_2.m accepts.
                if (!requestedRange.isFullySpecified()) {
                    int encoding = requestedRange.encoding;
                    int bitDepth = requestedRange.bitDepth;
                    // Resolves to null, and so to the exception below, when SDR has been excluded
                    // by the constraints.
                    if (encoding == 1 && bitDepth == 0) {
                        resolvedRange = constrainedDynamicRanges.contains(sdrRange) ? sdrRange : null;
                    } else {
                        // Reusing a range already in use is tried before any new one.
                        CaptureRequestHolder candidate = com.bumptech.glide.manager.x_2.o(requestedRange, existingDynamicRanges, constrainedDynamicRanges);
                        if (candidate != null) {
                            Logger2.debug("DynamicRangeResolver", String.format("Resolved dynamic range for use case %s from existing attached surface.\n%s\n->\n%s", useCase, requestedRange, candidate));
                            resolvedRange = candidate;
                        } else {
                            // Next come ranges picked for new use cases earlier in this same call.
                            candidate = com.bumptech.glide.manager.x_2.o(requestedRange, newDynamicRanges, constrainedDynamicRanges);
                            if (candidate != null) {
                                Logger2.debug("DynamicRangeResolver", String.format("Resolved dynamic range for use case %s from concurrently bound use case.\n%s\n->\n%s", useCase, requestedRange, candidate));
                                resolvedRange = candidate;
                            } else {
                                boolean sdrCompatible;
                                // SDR is checked against the constraints before x_2.m is asked
                                // about it.
                                if (!constrainedDynamicRanges.contains(sdrRange)) {
                                    Logger2.debug("DynamicRangeResolver", String.format("Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  %s\nCandidate dynamic range:\n  %s", requestedRange, sdrRange));
                                    sdrCompatible = false;
                                } else {
                                    // x_2.m decides whether SDR can serve the request.
                                    sdrCompatible = com.bumptech.glide.manager.x_2.m(requestedRange, sdrRange);
                                }
                                if (sdrCompatible) {
                                    Logger2.debug("DynamicRangeResolver", String.format("Resolved dynamic range for use case %s to no compatible HDR dynamic ranges.\n%s\n->\n%s", useCase, requestedRange, sdrRange));
                                    resolvedRange = sdrRange;
                                } else {
                                    // Only encoding 2 with bitDepth 10 or 0 tries the 10-bit list.
                                    if (encoding == 2 && (bitDepth == 10 || bitDepth == 0)) {
                                        LinkedHashSet tenBitRanges = new LinkedHashSet<>();
                                        CaptureRequestHolder recommendedRange;
                                        // The recommended 10-bit range is queried only on API 33
                                        // and above; on older devices the list holds HDR_10_BIT
                                        // alone.
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            recommendedRange = DynamicRangeUtil.getRecommended10BitDynamicRange((CharacteristicsCompat) resolver.b);
                                            if (recommendedRange != null) {
                                                tenBitRanges.add(recommendedRange);
                                            }
                                        } else {
                                            recommendedRange = null;
                                        }
                                        // HDR_10_BIT is added after the recommended range, so the
                                        // set tries the recommended one first.
                                        tenBitRanges.add(CaptureRequestHolder.HDR_10_BIT);
                                        CaptureRequestHolder tenBitRange = com.bumptech.glide.manager.x_2.o(requestedRange, tenBitRanges, constrainedDynamicRanges);
                                        if (tenBitRange != null) {
                                            Logger2.debug("DynamicRangeResolver", String.format("Resolved dynamic range for use case %s from %s 10-bit supported dynamic range.\n%s\n->\n%s", useCase, tenBitRange.equals(recommendedRange) ? "recommended" : "required", requestedRange, tenBitRange));
                                            resolvedRange = tenBitRange;
                                            break resolve;
                                        }
                                    }
                                    // Last resort: any constrained range other than SDR that x_2.m
                                    // accepts. HashSet iteration order is unspecified, so when
                                    // several qualify, which one wins is not defined.
                                    for (CaptureRequestHolder constrained : (HashSet<CaptureRequestHolder>) constrainedDynamicRanges) {
                                        Preconditions.checkState("Candidate dynamic range must be fully specified.", constrained.isFullySpecified());
                                        // SDR is skipped here because it was already tried above.
                                        if (constrained.equals(sdrRange) || !com.bumptech.glide.manager.x_2.m(requestedRange, constrained)) {
                                            continue;
                                        }
                                        Logger2.debug("DynamicRangeResolver", String.format("Resolved dynamic range for use case %s from validated dynamic range constraints or supported HDR dynamic ranges.\n%s\n->\n%s", useCase, requestedRange, constrained));
                                        resolvedRange = constrained;
                                        break resolve;
                                    }
                                    resolvedRange = null;
                                }
                            }
                        }
                    }
                } else if (constrainedDynamicRanges.contains(requestedRange)) {
                    // A fully specified range is accepted only exactly as requested, and only
                    // while it lies in the constraints.
                    resolvedRange = requestedRange;
                } else {
                    // A fully specified range outside the constraints cannot be adjusted, so
                    // resolution fails.
                    resolvedRange = null;
                }
            }
            // The error lists both the supported set and the constrained set to show which limit
            // blocked the request.
            if (resolvedRange == null) {
                throw new IllegalArgumentException(String.format("Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  %s\nRequested dynamic range:\n  %s\nSupported dynamic ranges:\n  %s\nConstrained set of concurrent dynamic ranges:\n  %s",
                        (String) useCaseConfig.retrieve(TargetConfig.TARGET_NAME), requestedRange, TextUtils.join("\n  ", supportedDynamicRanges), TextUtils.join("\n  ", constrainedDynamicRanges)));
            }
            // Each resolved range narrows the constraints that later use cases see.
            com.bumptech.glide.manager.x_2.j0(constrainedDynamicRanges, resolvedRange, (ProfileHolder) resolver.c);
            resolvedDynamicRanges.put(useCaseConfig, resolvedRange);
            // Ranges not already in use become reuse candidates for later configs in the loop.
            if (!existingDynamicRanges.contains(resolvedRange)) {
                newDynamicRanges.add(resolvedRange);
            }
        }

        // 10 if any resolved range has bit depth 10, else 8.
        int requiredBitDepth = 8;
        for (Object range : resolvedDynamicRanges.values()) {
            if (((CaptureRequestHolder) range).bitDepth == 10) {
                requiredBitDepth = 10;
                break;
            }
        }
        // A 10-bit range is accepted only in camera mode 0; mode 1 is reported as
        // CONCURRENT_CAMERA and mode 2 as ULTRA_HIGH_RESOLUTION_CAMERA.
        if (cameraMode != 0 && requiredBitDepth == 10) {
            throw new IllegalArgumentException(String.format("Camera device id is %s. 10 bit dynamic range is not currently supported in %s camera mode.",
                    cameraConfig.cameraId, cameraMode != 1 ? cameraMode != 2 ? "DEFAULT" : "ULTRA_HIGH_RESOLUTION_CAMERA" : "CONCURRENT_CAMERA"));
        }
        // Carries the camera mode and required bit depth into every support check below.
        FeatureSettings featureSettings = new FeatureSettings(cameraMode, requiredBitDepth);
        ArrayList surfaceConfigs = new ArrayList<>();
        for (AttachedSurfaceInfo surfaceInfo : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            surfaceConfigs.add(surfaceInfo.getSurfaceConfig());
        }
        // Orders sizes for Collections.min, which picks each config's minimum under this
        // comparator.
        AreaComparator comparator = new AreaComparator();
        Iterator keyIterator = newUseCaseConfigsSupportedSizeMap.keySet().iterator();
        while (keyIterator.hasNext()) {
            ImageInputConfig useCaseConfig = (UseCaseConfig) keyIterator.next();
            List supportedSizes = (List) newUseCaseConfigsSupportedSizeMap.get(useCaseConfig);
            boolean hasSizes = supportedSizes != null && !supportedSizes.isEmpty();
            Preconditions.checkArgument("No available output size is found for " + useCaseConfig + ".", hasSizes);
            // An empty or missing size list has already failed the precondition above.
            Size minSize = (Size) Collections.min(supportedSizes, comparator);
            int imageFormat = useCaseConfig.getInputFormat();
            // Each new config is checked at its minimum size; if even that combination is
            // unsupported, the method throws below.
            surfaceConfigs.add(SurfaceConfig.transform(featureSettings.cameraMode, imageFormat, minSize, cameraConfig.getSizeDefinition(imageFormat)));
        }
        // isSupported is reused later as a guard for the stream use case search.
        boolean isSupported = cameraConfig.checkSupported(featureSettings, surfaceConfigs);
        if (!isSupported) {
            throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : "
                    + cameraConfig.cameraId + ".  May be attempting to bind too many use cases. Existing surfaces: " + attachedSurfaces
                    + " New configs: " + useCaseConfigs);
        }

        // Combines the attached surfaces' target frame rates by intersection. Attached [15, 30]
        // and a new config's [24, 60] give [24, 30]; a config asking [60, 120] is disjoint, so
        // intersect throws, it is skipped and [24, 30] stays.
        Range targetFrameRate = null;
        for (AttachedSurfaceInfo surfaceInfo : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            Range range = surfaceInfo.getTargetFrameRate();
            // While no target is set, the next range is taken as it stands, even if it is null.
            if (targetFrameRate == null) {
                targetFrameRate = range;
                continue;
            }
            // A null range leaves the current target as it is.
            if (range != null) {
                try {
                    // android.util.Range.intersect throws IllegalArgumentException for disjoint
                    // ranges; such a range is ignored.
                    targetFrameRate = targetFrameRate.intersect(range);
                } catch (IllegalArgumentException e) {
                }
            }
        }
        // New configs are folded in priority order, so higher-priority targets narrow the rate
        // first.
        for (Integer index : (ArrayList<Integer>) orderedUseCaseConfigInsertionIndices) {
            Range range = (Range) ((UseCaseConfig) useCaseConfigs.get(index)).retrieveOption(UseCaseConfig.TARGET_FRAME_RATE, null);
            // Without a current target, the config's range, possibly null, becomes the target.
            if (targetFrameRate != null) {
                if (range == null) {
                    continue;
                }
                try {
                    range = targetFrameRate.intersect(range);
                } catch (IllegalArgumentException e) {
                    continue;
                }
            }
            // Reached with no current target, or with a successful intersection.
            targetFrameRate = range;
        }

        // Keep one size per config size and max frame rate.
        HashMap filteredSizesMap = new HashMap<>();
        // For each config, keeps only the first size of each (config size, max frame rate) pair,
        // in the order the sizes were supplied.
        Iterator filterIterator = newUseCaseConfigsSupportedSizeMap.keySet().iterator();
        while (filterIterator.hasNext()) {
            ImageInputConfig useCaseConfig = (UseCaseConfig) filterIterator.next();
            ArrayList keptSizes = new ArrayList<>();
            // One set of seen frame rates per ConfigSize.
            HashMap frameRatesByConfigSize = new HashMap<>();
            for (Size supportedSize : (List<Size>) newUseCaseConfigsSupportedSizeMap.get(useCaseConfig)) {
                int imageFormat = useCaseConfig.getInputFormat();
                SurfaceConfigImpl surfaceConfig = SurfaceConfig.transform(featureSettings.getCameraMode(), imageFormat, supportedSize, cameraConfig.getSizeDefinition(imageFormat));
                int maxFrameRate;
                // Frame rates matter only when there is a target; otherwise every size shares
                // MAX_VALUE and one size per config size survives.
                if (targetFrameRate != null) {
                    CharacteristicsCompat characteristics = cameraConfig.characteristics;
                    maxFrameRate = 0;
                    try {
                        // Max fps is one second in nanoseconds divided by the minimum frame
                        // duration; 33,333,333 ns gives 30.
                        maxFrameRate = (int) (1E09
                                / ((StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
                                .getOutputMinFrameDuration(imageFormat, supportedSize));
                    } catch (Exception e) {
                    }
                } else {
                    // No target frame rate: a single MAX_VALUE bucket per ConfigSize.
                    maxFrameRate = Integer.MAX_VALUE;
                }
                ConfigSize configSize = surfaceConfig.configSize;
                Set frameRates = (Set) frameRatesByConfigSize.get(configSize);
                if (frameRates == null) {
                    frameRates = new HashSet<>();
                    frameRatesByConfigSize.put(configSize, frameRates);
                }
                // A repeated pair is dropped, so the first size of each pair wins.
                if (!frameRates.contains(maxFrameRate)) {
                    keptSizes.add(supportedSize);
                    frameRates.add(maxFrameRate);
                }
            }
            // Filtered lists keyed by config, read in priority order below.
            filteredSizesMap.put(useCaseConfig, keptSizes);
        }

        // Builds each config's candidate list in priority order, applying aspect-ratio ordering
        // and the size override.
        ArrayList sizesCombinationList = new ArrayList<>();
        for (Integer index : (ArrayList<Integer>) orderedUseCaseConfigInsertionIndices) {
            ImageInputConfig useCaseConfig = (UseCaseConfig) useCaseConfigs.get(index);
            List sizes = (List) filteredSizesMap.get(useCaseConfig);
            int imageFormat = useCaseConfig.getInputFormat();
            cameraConfig.quirkChecker.getClass();
            int ratioMode;
            // A device or camera aspect quirk sets ratioMode 2; otherwise it is 3, which yields no
            // rational and no reordering.
            if ((DeviceAspectQuirk) DeviceQuirks.get(DeviceAspectQuirk.class) != null
                    || (CameraAspectQuirk) CameraQuirks.of(cameraConfig.characteristics).get(CameraAspectQuirk.class) != null) {
                // Mode 2 ranks sizes by the aspect of the largest size stored for format 256.
                ratioMode = 2;
            } else {
                ratioMode = 3;
            }
            Rational rational;
            if (ratioMode == 0) {
                rational = AspectRatios.DEFAULT_ASPECT;
            } else if (ratioMode == 1) {
                rational = AspectRatios.WIDE_ASPECT;
            } else if (ratioMode == 2) {
                // Reads the size stored under format 256 in the size definition; its width and
                // height give the reference ratio.
                Size maxJpegSize = (Size) cameraConfig.getSizeDefinition(256).getSizeMap().get(256);
                rational = new Rational(maxJpegSize.getWidth(), maxJpegSize.getHeight());
            } else {
                rational = null;
            }
            // Sizes matching the ratio move to the front; each group keeps its relative order.
            if (rational != null) {
                ArrayList newSizes = new ArrayList<>();
                ArrayList others = new ArrayList<>();
                for (Size size : (List<Size>) sizes) {
                    if (AspectRatios.hasMatchingAspectRatio(size, rational)) {
                        newSizes.add(size);
                        continue;
                    }
                    others.add(size);
                }
                // Matching sizes are inserted at index 0 of the others list.
                others.addAll(0, newSizes);
                sizes = others;
            }
            // Maps format 35, 256 or 32 to keys 2, 3 or 4, and any other format to 1, for
            // SizeOverrides.forFormat.
            int overrideKey = imageFormat == 35 ? 2 : imageFormat == 256 ? 3 : imageFormat == 32 ? 4 : 1;
            // An override is considered only when the camera's sizeOverride holds a value.
            if (cameraConfig.sizeOverride.value != null) {
                Size overrideSize = SizeOverrides.forFormat(overrideKey);
                if (overrideSize != null) {
                    ArrayList newSizes = new ArrayList<>();
                    newSizes.add(overrideSize);
                    for (Size eachSize : (List<Size>) sizes) {
                        // The override size goes first, and its other occurrences are removed so
                        // it appears only once.
                        if (!eachSize.equals(overrideSize)) {
                            newSizes.add(eachSize);
                        }
                    }
                    sizes = newSizes;
                }
            }
            sizesCombinationList.add(sizes);
        }
        // The number of arrangements is the product of the list sizes; any empty list makes it 0.
        int possibleCombinationsCount = 1;
        for (List sizes : (ArrayList<List>) sizesCombinationList) {
            possibleCombinationsCount *= sizes.size();
        }
        // A config with no remaining sizes leaves nothing to enumerate.
        if (possibleCombinationsCount == 0) {
            throw new IllegalArgumentException("Failed to find supported resolutions.");
        }
        ArrayList allPossibleSizeArrangements = new ArrayList<>();
        for (int combinationIndex = 0; combinationIndex < possibleCombinationsCount; combinationIndex++) {
            allPossibleSizeArrangements.add(new ArrayList());
        }
        // Enumerates the Cartesian product with the first list changing slowest. For lists {A, B}
        // and {X, Y, Z} the count is 6 and the first repetition is 3, so list 0 fills A, A, A, B,
        // B, B; the repetition then drops to 1 with total 3, so list 1 fills X, Y, Z, X, Y, Z,
        // giving AX, AY, AZ, BX, BY, BZ.
        int currentGroupRepetition = possibleCombinationsCount / ((List) sizesCombinationList.get(0)).size();
        int totalPossibleCombinations = possibleCombinationsCount;
        for (int index = 0; index < sizesCombinationList.size(); index++) {
            List sizes = (List) sizesCombinationList.get(index);
            // Element index = (combination index % total) / repetition, the mixed-radix digit for
            // this list.
            for (int currentIterator = 0; currentIterator < possibleCombinationsCount; currentIterator++) {
                ((List) allPossibleSizeArrangements.get(currentIterator)).add((Size) sizes.get(currentIterator % totalPossibleCombinations / currentGroupRepetition));
            }
            if (index < sizesCombinationList.size() - 1) {
                // Moves to the next list: its block length becomes this list's repetition divided
                // by the next list's size.
                int nextGroupRepetition = currentGroupRepetition / ((List) sizesCombinationList.get(index + 1)).size();
                totalPossibleCombinations = currentGroupRepetition;
                currentGroupRepetition = nextGroupRepetition;
            }
        }

        // Specs for attached surfaces whose implementation options change.
        HashMap attachedSurfaceStreamSpecs = new HashMap<>();
        HashMap suggestedStreamSpecs = new HashMap<>();
        HashMap surfaceConfigIndexToAttachedSurface = new HashMap<>();
        HashMap surfaceConfigIndexToUseCaseConfig = new HashMap<>();
        Option streamUseCaseOption = StreamUseCaseUtil.STREAM_USE_CASE_OPTION;
        // Stream use cases are skipped if any attached surface, checked first, or any new config
        // asks for the skip.
        boolean skipStreamUseCase = false;
        // Checks the first capture type of each attached surface.
        for (AttachedSurfaceInfo surfaceInfo : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            CaptureType captureType = (CaptureType) surfaceInfo.getCaptureTypes().get(0);
            if (StreamUseCaseUtil.shouldSkipStreamUseCase(surfaceInfo.getImplementationOptions(), captureType)) {
                skipStreamUseCase = true;
                break;
            }
        }
        // New configs are checked only if no attached surface already forced the skip.
        if (!skipStreamUseCase) {
            for (Object item : useCaseConfigs) {
                UseCaseConfig useCaseConfig = (UseCaseConfig) item;
                if (StreamUseCaseUtil.shouldSkipStreamUseCase(useCaseConfig, useCaseConfig.getCaptureType())) {
                    skipStreamUseCase = true;
                    break;
                }
            }
        }
        // Lowest max fps among attached surfaces; MAX_VALUE when nothing is attached. If the
        // min-frame-duration lookup throws, that surface counts as 0.
        int existingSurfaceFrameRateCeiling = Integer.MAX_VALUE;
        for (AttachedSurfaceInfo surfaceInfo : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            int imageFormat = surfaceInfo.getImageFormat();
            Size size = surfaceInfo.getSize();
            CharacteristicsCompat characteristics = cameraConfig.characteristics;
            int maxFrameRate = 0;
            try {
                maxFrameRate = (int) (1E09
                        / ((StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
                        .getOutputMinFrameDuration(imageFormat, size));
            } catch (Exception e) {
            }
            // The attached surface with the lowest max frame rate sets the ceiling for every
            // arrangement.
            existingSurfaceFrameRateCeiling = Math.min(existingSurfaceFrameRateCeiling, maxFrameRate);
        }

        Range bestFrameRateRange;
        List streamUseCaseSurfaceConfigs;
        // When supported and not skipped, finds the first arrangement whose surface configs match
        // stream use cases that suit each surface's capture types and are all advertised by the
        // camera.
        if (cameraConfig.isStreamUseCaseSupported && !skipStreamUseCase) {
            Iterator arrangementIterator = allPossibleSizeArrangements.iterator();
            streamUseCaseSurfaceConfigs = null;
            // On a failed arrangement the index maps are cleared; on success the loop breaks
            // before clearing, so the maps describe the chosen arrangement and the fallback below
            // relies on them.
            while (true) {
                if (!arrangementIterator.hasNext()) {
                    bestFrameRateRange = null;
                    break;
                }
                List arrangement = (List) arrangementIterator.next();
                bestFrameRateRange = null;
                // computeSurfaceConfigs fills the two index maps as it builds the surface configs
                // for this arrangement.
                streamUseCaseSurfaceConfigs = cameraConfig.matchStreamUseCases(featureSettings,
                        (List) cameraConfig.computeSurfaceConfigs(cameraMode, attachedSurfaces, arrangement, useCaseConfigs, orderedUseCaseConfigInsertionIndices,
                                existingSurfaceFrameRateCeiling, surfaceConfigIndexToAttachedSurface, surfaceConfigIndexToUseCaseConfig).first);
                if (streamUseCaseSurfaceConfigs != null) {
                    boolean allCaptureTypesMatch = true;
                    for (int i = 0; i < streamUseCaseSurfaceConfigs.size(); i++) {
                        long streamUseCase = ((SurfaceConfig) streamUseCaseSurfaceConfigs.get(i)).getStreamUseCase();
                        CaptureType captureType = CaptureType.STREAM_SHARING;
                        // An attached surface with exactly one capture type is checked against
                        // that type; with several, against STREAM_SHARING.
                        if (surfaceConfigIndexToAttachedSurface.containsKey(i)) {
                            AttachedSurfaceInfo surfaceInfo = (AttachedSurfaceInfo) surfaceConfigIndexToAttachedSurface.get(i);
                            // With several capture types, STREAM_SHARING stays as the type
                            // checked.
                            if (surfaceInfo.getCaptureTypes().size() == 1) {
                                captureType = (CaptureType) surfaceInfo.getCaptureTypes().get(0);
                            }
                            if (!StreamUseCaseUtil.isStreamUseCaseCompatible(captureType, streamUseCase, surfaceInfo.getCaptureTypes())) {
                                allCaptureTypesMatch = false;
                                break;
                            }
                        } else {
                            // Every surface config index must map to an attached surface or a new
                            // config.
                            if (!surfaceConfigIndexToUseCaseConfig.containsKey(i)) {
                                throw new AssertionError("SurfaceConfig does not map to any use case");
                            }
                            UseCaseConfig useCaseConfig = (UseCaseConfig) surfaceConfigIndexToUseCaseConfig.get(i);
                            // A new config of type STREAM_SHARING passes its shared capture types
                            // list; any other config passes an empty list.
                            if (!StreamUseCaseUtil.isStreamUseCaseCompatible(useCaseConfig.getCaptureType(), streamUseCase,
                                    useCaseConfig.getCaptureType() == captureType
                                            ? (List) ((StreamSharingConfig) useCaseConfig).retrieve(StreamSharingConfig.CAPTURE_TYPES)
                                            : Collections.emptyList())) {
                                allCaptureTypesMatch = false;
                                break;
                            }
                        }
                    }
                    if (!allCaptureTypesMatch) {
                        streamUseCaseSurfaceConfigs = null;
                    }
                }
                // Matched configs must also be advertised by the camera, which is checked only on
                // API 33 and above.
                if (streamUseCaseSurfaceConfigs != null) {
                    CharacteristicsCompat characteristics = cameraConfig.characteristics;
                    boolean allStreamUseCasesAvailable = false;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // A missing or empty list counts as unavailable and discards this
                        // arrangement.
                        long[] availableStreamUseCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                        if (availableStreamUseCases != null && availableStreamUseCases.length != 0) {
                            HashSet availableSet = new HashSet<>();
                            for (long availableUseCase : availableStreamUseCases) {
                                availableSet.add(availableUseCase);
                            }
                            allStreamUseCasesAvailable = true;
                            for (Object surfaceConfig : streamUseCaseSurfaceConfigs) {
                                if (!availableSet.contains(((SurfaceConfig) surfaceConfig).getStreamUseCase())) {
                                    allStreamUseCasesAvailable = false;
                                    break;
                                }
                            }
                        }
                    }
                    // A match with every use case advertised ends the search.
                    if (allStreamUseCasesAvailable) {
                        break;
                    }
                    streamUseCaseSurfaceConfigs = null;
                }
                // Cleared so the next arrangement starts with empty maps.
                surfaceConfigIndexToAttachedSurface.clear();
                surfaceConfigIndexToUseCaseConfig.clear();
            }
            if (streamUseCaseSurfaceConfigs == null && !isSupported) {
                throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : "
                        + cameraConfig.cameraId + ".  May be attempting to bind too many use cases. Existing surfaces: " + attachedSurfaces
                        + " New configs: " + useCaseConfigs);
            }
        } else {
            streamUseCaseSurfaceConfigs = null;
            bestFrameRateRange = null;
        }

        // Pick the size arrangement with the best supported frame rate.
        Iterator arrangementIterator = allPossibleSizeArrangements.iterator();
        // Second pass: picks the best supported arrangement and, when stream use cases matched,
        // the best matching one. The first arrangement meeting the target frame rate wins; until
        // one does, the highest frame rate seen is kept. The loop stops once both searches have
        // found an arrangement meeting the target.
        int streamUseCaseFrameRate = Integer.MAX_VALUE;
        int bestFrameRate = Integer.MAX_VALUE;
        boolean foundBest = false;
        boolean foundStreamUseCaseBest = false;
        List bestSizes = null;
        List streamUseCaseBestSizes = null;
        // Cleared below when no stream use case set can be applied.
        boolean streamUseCaseApplied = true;
        while (arrangementIterator.hasNext()) {
            List arrangement = (List) arrangementIterator.next();
            int candidateStreamUseCaseFrameRate = streamUseCaseFrameRate;
            Pair pair = cameraConfig.computeSurfaceConfigs(cameraMode, attachedSurfaces, arrangement, useCaseConfigs, orderedUseCaseConfigInsertionIndices,
                    existingSurfaceFrameRateCeiling, null, null);
            List arrangementSurfaceConfigs = (List) pair.first;
            int currentFrameRate = (Integer) pair.second;
            // Fails only when a target exists, the arrangement is below the attached ceiling and
            // below the target's lower bound. With target [30, 30] and no attached surfaces, a 24
            // fps arrangement fails and a 30 fps one passes.
            boolean meetsTargetFrameRate = !(targetFrameRate != null && existingSurfaceFrameRateCeiling > currentFrameRate
                    && currentFrameRate < ((Integer) targetFrameRate.getLower()).intValue());
            // Until an arrangement meets the target, the highest-rate supported arrangement is
            // held as the fallback.
            if (!foundBest && cameraConfig.checkSupported(featureSettings, arrangementSurfaceConfigs)) {
                // MAX_VALUE marks that no rate has been recorded yet.
                if (bestFrameRate == Integer.MAX_VALUE || bestFrameRate < currentFrameRate) {
                    bestFrameRate = currentFrameRate;
                    bestSizes = arrangement;
                }
                // The first supported arrangement meeting the target is final for the plain
                // search.
                if (meetsTargetFrameRate) {
                    bestFrameRate = currentFrameRate;
                    // Both searches done: stop here.
                    if (foundStreamUseCaseBest) {
                        bestSizes = arrangement;
                        break;
                    }
                    bestSizes = arrangement;
                    foundBest = true;
                }
            }
            // Same selection for arrangements that also match stream use cases.
            if (streamUseCaseSurfaceConfigs != null && !foundStreamUseCaseBest
                    && cameraConfig.matchStreamUseCases(featureSettings, arrangementSurfaceConfigs) != null) {
                // Tracks the best rate for the stream search in a local copy, saved back at the
                // end of the iteration.
                if (candidateStreamUseCaseFrameRate == Integer.MAX_VALUE || candidateStreamUseCaseFrameRate < currentFrameRate) {
                    candidateStreamUseCaseFrameRate = currentFrameRate;
                    streamUseCaseBestSizes = arrangement;
                }
                // A match meeting the target is final; continue skips the save-back, so
                // streamUseCaseFrameRate keeps this rate.
                if (meetsTargetFrameRate) {
                    streamUseCaseFrameRate = currentFrameRate;
                    if (foundBest) {
                        streamUseCaseBestSizes = arrangement;
                        break;
                    }
                    streamUseCaseBestSizes = arrangement;
                    foundStreamUseCaseBest = true;
                    continue;
                }
            }
            // Saves the best stream search rate seen so far.
            streamUseCaseFrameRate = candidateStreamUseCaseFrameRate;
        }
        // No supported arrangement was found at all.
        if (bestSizes == null) {
            throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : "
                    + cameraConfig.cameraId + " and Hardware level: " + cameraConfig.hardwareLevel
                    + ". May be the specified resolution is too large and not supported. Existing surfaces: " + attachedSurfaces
                    + " New configs: " + useCaseConfigs);
        }

        // Pick the available AE target fps range closest to the target frame rate.
        if (targetFrameRate != null) {
            // Chooses the available AE fps range closest to the target, capped by the best frame
            // rate. With target [30, 60] and best rate 30 the bounded target is [30, 30], and an
            // available [30, 30] is taken at once.
            bestFrameRateRange = StreamSpec.FRAME_RATE_UNSPECIFIED;
            if (!targetFrameRate.equals(bestFrameRateRange)) {
                Range[] availableRanges = (Range[]) cameraConfig.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                if (availableRanges != null) {
                    // Both ends of the target are capped at bestFrameRate.
                    Range boundedTarget = new Range<>(Math.min(((Integer) targetFrameRate.getLower()).intValue(), bestFrameRate),
                            Math.min(((Integer) targetFrameRate.getUpper()).intValue(), bestFrameRate));
                    int bestIntersection = 0;
                    for (Range candidate : availableRanges) {
                        Integer lower = (Integer) candidate.getLower();
                        // Ranges whose lower bound exceeds the reachable rate are never
                        // considered.
                        if (bestFrameRate >= lower.intValue()) {
                            if (bestFrameRateRange.equals(StreamSpec.FRAME_RATE_UNSPECIFIED)) {
                                bestFrameRateRange = candidate;
                            }
                            // An exact match ends the search immediately.
                            if (candidate.equals(boundedTarget)) {
                                bestFrameRateRange = candidate;
                                break;
                            }
                            try {
                                // Disjoint ranges make intersect throw, which jumps to the
                                // closest-range fallback below.
                                int intersectionLength = SurfaceCombinationTable.rangeLength(candidate.intersect(boundedTarget));
                                if (bestIntersection == 0) {
                                    bestFrameRateRange = candidate;
                                    bestIntersection = intersectionLength;
                                    continue;
                                }
                                // A smaller overlap than the current best is never taken.
                                if (intersectionLength < bestIntersection) {
                                    continue;
                                }
                                // Compares overlap lengths and the share of each range that lies
                                // inside the target.
                                double bestOverlap = SurfaceCombinationTable.rangeLength(bestFrameRateRange.intersect(boundedTarget));
                                double candidateOverlap = SurfaceCombinationTable.rangeLength(candidate.intersect(boundedTarget));
                                double candidateRatio = candidateOverlap / SurfaceCombinationTable.rangeLength(candidate);
                                double bestRatio = bestOverlap / SurfaceCombinationTable.rangeLength(bestFrameRateRange);
                                // A larger overlap wins if it covers at least half of the
                                // candidate or a share at least as large as the current one's. An
                                // equal overlap wins on a larger share, then on a higher lower
                                // bound.
                                if (candidateOverlap > bestOverlap ? candidateRatio >= 0.5 || candidateRatio >= bestRatio
                                        : candidateOverlap == bestOverlap
                                        ? candidateRatio > bestRatio || candidateRatio == bestRatio && ((Integer) candidate.getLower()).intValue()
                                        > ((Integer) bestFrameRateRange.getLower()).intValue() : bestRatio < 0.5 && candidateRatio > bestRatio) {
                                    bestFrameRateRange = candidate;
                                }
                                // Records the overlap of whichever range is now best.
                                bestIntersection = SurfaceCombinationTable.rangeLength(boundedTarget.intersect(bestFrameRateRange));
                                continue;
                            } catch (IllegalArgumentException e) {
                            }
                            // No overlap: fall back to the closest range.
                            if (bestIntersection == 0 && (SurfaceCombinationTable.rangeDistance(candidate, boundedTarget) < SurfaceCombinationTable.rangeDistance(bestFrameRateRange, boundedTarget)
                                    || SurfaceCombinationTable.rangeDistance(candidate, boundedTarget) == SurfaceCombinationTable.rangeDistance(bestFrameRateRange, boundedTarget)
                                    && (((Integer) candidate.getLower()).intValue() > ((Integer) bestFrameRateRange.getUpper()).intValue()
                                    || SurfaceCombinationTable.rangeLength(candidate) < SurfaceCombinationTable.rangeLength(bestFrameRateRange)))) {
                                // Used only while no overlapping range has been found: the closer
                                // range by rangeDistance wins; on equal distance, a range lying
                                // wholly above the current best or a narrower range wins.
                                bestFrameRateRange = candidate;
                            }
                        }
                    }
                }
            }
        }

        // Builds one StreamSpec per new config, taking its size from bestSizes at its position in
        // priority order. For indices {1, 0, 2}, the config at index 0 gets bestSizes[1].
        for (Object item : useCaseConfigs) {
            ReadableConfig useCaseConfig = (UseCaseConfig) item;
            // bestSizes is in priority order, so the config's map index is turned into its
            // priority position.
            Size size = (Size) bestSizes.get(orderedUseCaseConfigInsertionIndices.indexOf(useCaseConfigs.indexOf(useCaseConfig)));
            Range unspecifiedFrameRate = StreamSpec.FRAME_RATE_UNSPECIFIED;
            StreamSpecBuilder builder = new StreamSpecBuilder();
            builder.setResolution(size);
            // The unspecified frame rate stays unless a best range was chosen above.
            Range defaultFrameRate = StreamSpec.FRAME_RATE_UNSPECIFIED;
            if (defaultFrameRate == null) {
                throw new NullPointerException("Null expectedFrameRateRange");
            }
            builder.expectedFrameRateRange = defaultFrameRate;
            // SDR is set first and replaced at once by the config's resolved range.
            builder.dynamicRange = sdrRange;
            CaptureRequestHolder resolvedRange = (CaptureRequestHolder) resolvedDynamicRanges.get(useCaseConfig);
            resolvedRange.getClass();
            builder.dynamicRange = resolvedRange;
            // Copies the stream-use-case, flag, output and input options when the config has them.
            MutableOptionsBundle options = MutableOptionsBundle.create();
            Option streamUseCase = CaptureOptions.STREAM_USE_CASE;
            if (useCaseConfig.containsOption(streamUseCase)) {
                options.insertOption(streamUseCase, (Long) useCaseConfig.retrieve(streamUseCase));
            }
            Option flagOption = UseCaseConfig.FLAG_OPTION;
            if (useCaseConfig.containsOption(flagOption)) {
                options.insertOption(flagOption, (Boolean) useCaseConfig.retrieve(flagOption));
            }
            Option outputOption = ImageOutputConfig.OUTPUT_OPTION;
            if (useCaseConfig.containsOption(outputOption)) {
                options.insertOption(outputOption, (Integer) useCaseConfig.retrieve(outputOption));
            }
            Option inputOption = ImageInputConfig.INPUT_OPTION;
            if (useCaseConfig.containsOption(inputOption)) {
                options.insertOption(inputOption, (Integer) useCaseConfig.retrieve(inputOption));
            }
            builder.setImplementationOptions(new CaptureOptions(options));
            // A chosen AE range overrides the unspecified default.
            if (bestFrameRateRange != null) {
                builder.expectedFrameRateRange = bestFrameRateRange;
            }
            suggestedStreamSpecs.put(useCaseConfig, builder.build());
        }

        // Stream use cases are applied only when the best stream arrangement equals the overall
        // best, size by size and at the same frame rate.
        if (streamUseCaseSurfaceConfigs != null && bestFrameRate == streamUseCaseFrameRate && bestSizes.size() == streamUseCaseBestSizes.size()) {
            boolean sizesDiffer = false;
            for (int i = 0; i < bestSizes.size(); i++) {
                if (!((Size) bestSizes.get(i)).equals(streamUseCaseBestSizes.get(i))) {
                    sizesDiffer = true;
                    break;
                }
            }
            if (!sizesDiffer) {
                CharacteristicsCompat characteristics = cameraConfig.characteristics;
                // On API 33 and above, explicitly requested stream use cases are tried first;
                // otherwise, or if they cannot be used, the matched ones from the search are
                // applied.
                if (Build.VERSION.SDK_INT >= 33) {
                    ArrayList newUseCaseConfigs = new ArrayList<>(suggestedStreamSpecs.keySet());
                    for (AttachedSurfaceInfo surfaceInfo : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
                        surfaceInfo.getImplementationOptions().getClass();
                    }
                    for (UseCaseConfig useCaseConfig : (ArrayList<UseCaseConfig>) newUseCaseConfigs) {
                        StreamSpec streamSpec = (StreamSpec) suggestedStreamSpecs.get(useCaseConfig);
                        streamSpec.getClass();
                        streamSpec.getImplementationOptions().getClass();
                    }
                    // The requested use cases are checked against this advertised list.
                    long[] availableStreamUseCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    if (availableStreamUseCases != null && availableStreamUseCases.length != 0) {
                        HashSet availableSet = new HashSet<>();
                        for (long availableUseCase : availableStreamUseCases) {
                            availableSet.add(availableUseCase);
                        }
                        HashSet requestedStreamUseCases = new HashSet<>();
                        Iterator attachedIterator = attachedSurfaces.iterator();
                        boolean hasNonDefaultUseCase;
                        boolean hasDefaultUseCase;
                        // The first attached surface sets the starting mode: a missing or 0 stream
                        // use case means default, anything else non-default.
                        if (attachedIterator.hasNext()) {
                            AttachedSurfaceInfo surfaceInfo = (AttachedSurfaceInfo) attachedIterator.next();
                            Config implementationOptions = surfaceInfo.getImplementationOptions();
                            Option streamUseCase = CaptureOptions.STREAM_USE_CASE;
                            // A stored value of 0 counts the same as a missing option.
                            if (!implementationOptions.containsOption(streamUseCase) || ((Long) surfaceInfo.getImplementationOptions().retrieve(streamUseCase)).longValue() == 0L) {
                                hasNonDefaultUseCase = false;
                                hasDefaultUseCase = true;
                            } else {
                                hasNonDefaultUseCase = true;
                                hasDefaultUseCase = false;
                            }
                        } else {
                            hasNonDefaultUseCase = false;
                            hasDefaultUseCase = false;
                        }
                        // Mixing default and non-default stream use cases across configs throws
                        // IllegalArgumentException.
                        for (Object item : newUseCaseConfigs) {
                            ReadableConfig useCaseConfig = (UseCaseConfig) item;
                            Option streamUseCase = CaptureOptions.STREAM_USE_CASE;
                            // A config without the option is a default one, which a non-default
                            // set forbids.
                            if (!useCaseConfig.containsOption(streamUseCase)) {
                                if (hasNonDefaultUseCase) {
                                    throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                }
                            } else {
                                long requestedUseCase = (Long) useCaseConfig.retrieve(streamUseCase);
                                // Non-default values are collected, and a default seen earlier
                                // makes this throw.
                                if (requestedUseCase != 0L) {
                                    if (hasDefaultUseCase) {
                                        throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                    }
                                    requestedStreamUseCases.add(requestedUseCase);
                                    hasNonDefaultUseCase = true;
                                    continue;
                                }
                                if (hasNonDefaultUseCase) {
                                    throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                }
                            }
                            // Configs that are missing the option or have it set to 0 are marked
                            // as default here.
                            hasDefaultUseCase = true;
                        }
                        boolean allRequestedAvailable = false;
                        // Requested use cases apply only when none is default and the camera
                        // advertises all of them.
                        if (!hasDefaultUseCase) {
                            allRequestedAvailable = true;
                            for (Object requestedUseCase : requestedStreamUseCases) {
                                if (!availableSet.contains((Long) requestedUseCase)) {
                                    allRequestedAvailable = false;
                                    break;
                                }
                            }
                        }
                        // Rewrites the implementation options of attached surfaces and new specs
                        // with their own requested use case.
                        if (allRequestedAvailable) {
                            // Attached surfaces keep their own stored stream use case value.
                            for (AttachedSurfaceInfo surfaceInfo : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
                                Config implementationOptions = surfaceInfo.getImplementationOptions();
                                CaptureOptions updatedOptions = StreamUseCaseUtil.createImplementationOptions(implementationOptions, (Long) implementationOptions.retrieve(CaptureOptions.STREAM_USE_CASE));
                                if (updatedOptions != null) {
                                    attachedSurfaceStreamSpecs.put(surfaceInfo, surfaceInfo.withImplementationOptions(updatedOptions));
                                }
                            }
                            // Each new spec is rebuilt with the options returned by
                            // createImplementationOptions.
                            for (UseCaseConfig useCaseConfig : (ArrayList<UseCaseConfig>) newUseCaseConfigs) {
                                StreamSpec streamSpec = (StreamSpec) suggestedStreamSpecs.get(useCaseConfig);
                                Config implementationOptions = streamSpec.getImplementationOptions();
                                CaptureOptions updatedOptions = StreamUseCaseUtil.createImplementationOptions(implementationOptions, (Long) implementationOptions.retrieve(CaptureOptions.STREAM_USE_CASE));
                                if (updatedOptions != null) {
                                    StreamSpecBuilder specBuilder = streamSpec.toBuilder();
                                    specBuilder.setImplementationOptions(updatedOptions);
                                    suggestedStreamSpecs.put(useCaseConfig, specBuilder.build());
                                }
                            }
                        } else {
                            // Requested use cases are unavailable, so the matched ones are applied
                            // instead.
                            streamUseCaseApplied = false;
                        }
                    } else {
                        streamUseCaseApplied = false;
                    }
                } else {
                    streamUseCaseApplied = false;
                }
                // Applies the use cases matched in the search, using the index maps kept from that
                // arrangement.
                if (!streamUseCaseApplied) {
                    for (int i = 0; i < streamUseCaseSurfaceConfigs.size(); i++) {
                        long streamUseCase = ((SurfaceConfig) streamUseCaseSurfaceConfigs.get(i)).getStreamUseCase();
                        // The index decides whether to update an attached surface or a new
                        // config's spec.
                        if (surfaceConfigIndexToAttachedSurface.containsKey(i)) {
                            AttachedSurfaceInfo surfaceInfo = (AttachedSurfaceInfo) surfaceConfigIndexToAttachedSurface.get(i);
                            CaptureOptions updatedOptions = StreamUseCaseUtil.createImplementationOptions(surfaceInfo.getImplementationOptions(), streamUseCase);
                            if (updatedOptions != null) {
                                attachedSurfaceStreamSpecs.put(surfaceInfo, surfaceInfo.withImplementationOptions(updatedOptions));
                            }
                        } else {
                            if (!surfaceConfigIndexToUseCaseConfig.containsKey(i)) {
                                throw new AssertionError("SurfaceConfig does not map to any use case");
                            }
                            UseCaseConfig useCaseConfig = (UseCaseConfig) surfaceConfigIndexToUseCaseConfig.get(i);
                            StreamSpec streamSpec = (StreamSpec) suggestedStreamSpecs.get(useCaseConfig);
                            CaptureOptions updatedOptions = StreamUseCaseUtil.createImplementationOptions(streamSpec.getImplementationOptions(), streamUseCase);
                            if (updatedOptions != null) {
                                StreamSpecBuilder specBuilder = streamSpec.toBuilder();
                                specBuilder.setImplementationOptions(updatedOptions);
                                suggestedStreamSpecs.put(useCaseConfig, specBuilder.build());
                            }
                        }
                    }
                }
            }
        }
        // The new-config specs come first in the pair, the attached-surface updates second.
        return new Pair<>(suggestedStreamSpecs, attachedSurfaceStreamSpecs);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the checked exception is rethrown
        // unchanged without a throws clause; nothing is ever returned, and the RuntimeException
        // return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
