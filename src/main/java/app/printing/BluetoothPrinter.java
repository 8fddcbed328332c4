/*
 * Sends raw printer bytes to a Bluetooth device over an RFCOMM serial socket, allowing one caller
 * per device at a time. sendToDevice derives a device key, takes that key's lock from deviceLocks,
 * reuses or opens a socket through openSocket, caches it in openSockets, and hands the bytes to
 * writeChunks. writeChunks asks findCutPositions, which relies on findBitmapEnd, where embedded
 * images end, then splits the stream into paced chunks that stop at those offsets. Write failures
 * drop and close the cached socket and surface as BluetoothPrintException.
 */
package app.printing;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import kotlin.text.Charsets;
import ed.StringsKt;
import fc.ExceptionsKt;
import fc.Result;
import fc.ResultKt;
import fc.Unit;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BluetoothPrinter {
    // Serial Port Profile service UUID
    public static final UUID sppUuid;
    public static final BluetoothPrinter INSTANCE = new BluetoothPrinter();
    /**
     * One lock object per device key, created on first use; sendToDevice holds it for the whole
     * connect-and-write sequence, so two writes to the same device never interleave.
     */
    public static final ConcurrentHashMap<String, Object> deviceLocks = new ConcurrentHashMap<>();
    /**
     * Connected socket kept per device key between calls; an entry is replaced when it is found
     * disconnected and removed after a failed write.
     */
    public static final ConcurrentHashMap<String, BluetoothSocket> openSockets = new ConcurrentHashMap<>();

    static {
        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        sppUuid = uuid;
    }

    /**
     * Tries a secure RFCOMM connection to the SPP service first; if connect throws, it closes that
     * socket and retries with an insecure one. If both fail, the insecure error is thrown with the
     * secure error attached as suppressed, so both causes stay visible. The caller owns the
     * returned connected socket.
     */
    public final BluetoothSocket openSocket(BluetoothDevice bluetoothDevice) throws IOException {
        BluetoothSocket secureSocket = bluetoothDevice.createRfcommSocketToServiceRecord(sppUuid);
        try {
            secureSocket.connect();
            return secureSocket;
        } catch (Throwable secureError) {
            // Close failures are caught and dropped so they cannot replace the connect error; the
            // Result values built here are discarded.
            try {
                Result.Companion companion = Result.Companion;
                secureSocket.close();
                Result.constructorImpl(Unit.INSTANCE);
            } catch (Throwable closeError) {
                Result.Companion companion2 = Result.Companion;
                Result.constructorImpl(ResultKt.createFailure(closeError));
            }
            // Fall back to an insecure RFCOMM connection
            BluetoothSocket insecureSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(sppUuid);
            try {
                insecureSocket.connect();
                return insecureSocket;
            } catch (Throwable insecureError) {
                try {
                    Result.Companion companion3 = Result.Companion;
                    insecureSocket.close();
                    Result.constructorImpl(Unit.INSTANCE);
                } catch (Throwable closeError) {
                    Result.Companion companion4 = Result.Companion;
                    Result.constructorImpl(ResultKt.createFailure(closeError));
                }
                ExceptionsKt.addSuppressed(insecureError, secureError);
                throw insecureError;
            }
        }
    }

    /**
     * Default-argument bridge: when bit 4 of mask is set, the sleeper argument is ignored and
     * ThreadSleeper, a real Thread.sleep, is used instead. The other bits and marker have no
     * effect.
     */
    public static void writeChunks$default(BluetoothPrinter printer, OutputStream outputStream, byte[] data, Function1 sleeper, int mask, Object marker) {
        if ((mask & 4) != 0) {
            sleeper = ThreadSleeper.INSTANCE;
        }
        printer.writeChunks(outputStream, data, sleeper);
    }

    /**
     * The key is the hardware address. When the address is null or blank it is the device name,
     * and when both are missing it is an empty string, so all such devices share one lock and one
     * cached socket.
     */
    public final void sendToDevice(BluetoothAdapter adapter, BluetoothDevice device, byte[] data) throws IOException {
        String deviceKey;
        String address = device.getAddress();
        if (address == null) {
            address = "";
        }
        if (StringsKt.isBlank(address)) {
            String name = device.getName();
            deviceKey = name != null ? name : "";
        } else {
            deviceKey = address;
        }
        ConcurrentHashMap<String, Object> locks = deviceLocks;
        Object deviceLock = locks.get(deviceKey);
        if (deviceLock == null) {
            deviceLock = new Object();
            // putIfAbsent settles a race between two first callers: whichever lock was stored
            // first is the one both threads synchronize on.
            Object existingLock = locks.putIfAbsent(deviceKey, deviceLock);
            if (existingLock != null) {
                deviceLock = existingLock;
            }
        }
        Object lock = deviceLock;
        synchronized (lock) {
            try {
                // Discovery is cancelled before any connect; an error from it is ignored.
                Result.Companion companion = Result.Companion;
                Result.constructorImpl(Boolean.valueOf(adapter.cancelDiscovery()));
            } catch (Throwable discoveryError) {
                Result.Companion companion2 = Result.Companion;
                Result.constructorImpl(ResultKt.createFailure(discoveryError));
            }
            ConcurrentHashMap<String, BluetoothSocket> sockets = openSockets;
            BluetoothSocket socket = sockets.get(deviceKey);
            // A cached socket that reports it is not connected is treated as absent, and a new one
            // is opened.
            if (socket != null && !socket.isConnected()) {
                socket = null;
            }
            if (socket == null) {
                // Failures from openSocket propagate as thrown, not as BluetoothPrintException,
                // and leave openSockets unchanged.
                socket = openSocket(device);
                BluetoothSocket previousSocket = sockets.put(deviceKey, socket);
                // put returns the old mapping, which is closed unless it is the same object, so a
                // replaced disconnected socket is not left open.
                if (previousSocket != null && previousSocket != socket) {
                    try {
                        previousSocket.close();
                        Result.constructorImpl(Unit.INSTANCE);
                    } catch (Throwable closeError) {
                        Result.Companion companion4 = Result.Companion;
                        Result.constructorImpl(ResultKt.createFailure(closeError));
                    }
                }
            }
            try {
                OutputStream outputStream = socket.getOutputStream();
                writeChunks$default(this, outputStream, data, null, 4, null);
            } catch (BluetoothPrintException e) {
                // remove(key, socket) drops the entry only if it still maps to this socket.
                openSockets.remove(deviceKey, socket);
                try {
                    Result.Companion companion5 = Result.Companion;
                    socket.close();
                    Result.constructorImpl(Unit.INSTANCE);
                } catch (Throwable closeError) {
                    Result.Companion companion6 = Result.Companion;
                    Result.constructorImpl(ResultKt.createFailure(closeError));
                }
                // Rethrown unchanged so the fatal flag chosen by writeChunks is kept.
                throw e;
            } catch (Throwable writeError) {
                openSockets.remove(deviceKey, socket);
                try {
                    Result.Companion companion7 = Result.Companion;
                    socket.close();
                    Result.constructorImpl(Unit.INSTANCE);
                } catch (Throwable closeError) {
                    Result.Companion companion8 = Result.Companion;
                    Result.constructorImpl(ResultKt.createFailure(closeError));
                }
                // Any other failure is wrapped with fatal set to true. This covers getOutputStream
                // throwing, or an InterruptedException from a pause between chunks.
                throw new BluetoothPrintException(true, writeError);
            }
        }
    }

    // Returns the offset right after a "BITMAP a,b,width,height,c," command and its image data, or null
    public final Integer findBitmapEnd(byte[] data, int start) {
        // The ASCII prefix "BITMAP " must appear at start; if it would run past the end of data,
        // the result is null.
        byte[] bytes = "BITMAP ".getBytes(Charsets.UTF_8);
        if (start + bytes.length > data.length) {
            return null;
        }
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            if (data[start + i] != bytes[i]) {
                return null;
            }
        }
        int[] fields = new int[5];
        int pos = bytes.length + start;
        // Parses exactly five fields, each made of one or more decimal digits followed by a comma.
        // A missing digit, a value above Integer.MAX_VALUE, or a missing comma returns null.
        for (int field = 0; field < 5; field++) {
            if (pos >= data.length) {
                return null;
            }
            byte first = data[pos];
            if (48 > first || first >= 58) {
                return null;
            }
            long value = 0;
            while (pos < data.length) {
                byte digit = data[pos];
                if (48 > digit || digit >= 58) {
                    break;
                }
                value = (value * 10) + (digit - 48);
                if (value > 2147483647L) {
                    return null;
                }
                pos++;
            }
            if (pos >= data.length || data[pos] != 44) {
                return null;
            }
            fields[field] = (int) value;
            pos++;
        }
        // Only the third and fourth fields are used, and both must be positive.
        int width = fields[2];
        int height = fields[3];
        if (width <= 0 || height <= 0) {
            return null;
        }
        // The image data is width × height bytes after the last comma, with the product taken as a
        // long. For "BITMAP 0,0,2,3,1," at start 0 the fields end at 17 and the result is 23, or
        // null if data is shorter than 23 bytes.
        Long end = Long.valueOf(pos + ((long) width * height));
        if (!(end.longValue() <= data.length)) {
            end = null;
        }
        if (end != null) {
            return Integer.valueOf((int) end.longValue());
        }
        return null;
    }

    // Collects the offsets right after each raster image (GS v 0) and BITMAP command
    public final Set<Integer> findCutPositions(byte[] output) {
        // Offsets are added in ascending order because i only moves forward; writeChunks relies on
        // this when it takes the first offset past its position.
        LinkedHashSet<Integer> positions = new LinkedHashSet<>();
        int i = 0;
        while (i < output.length) {
            // A raster header has the three command bytes, a mode byte that is skipped, then width
            // in bytes and height as little-endian 16-bit values; the image ends 8 + widthBytes ×
            // height bytes later. For widthBytes 2 and height 3 at offset 10, the cut is at 24.
            if (i + 8 <= output.length && output[i] == 29 && output[i + 1] == 118 && output[i + 2] == 48) {
                int widthBytes = (output[i + 4] & 255) | ((output[i + 5] & 255) << 8);
                int height = (output[i + 6] & 255) | ((output[i + 7] & 255) << 8);
                long end = i + 8L + ((long) widthBytes * height);
                if (widthBytes > 0 && height > 0 && end <= output.length) {
                    // Jumping past the image means its pixel bytes are never scanned for headers.
                    i = (int) end;
                    positions.add(Integer.valueOf(i));
                    continue;
                }
            }
            // A raster header with zero size, or with data past the end, falls through to the
            // BITMAP check at the same offset; if that also fails, the scan moves one byte.
            Integer bitmapEnd = findBitmapEnd(output, i);
            if (bitmapEnd != null) {
                i = bitmapEnd.intValue();
                positions.add(Integer.valueOf(i));
            } else {
                i++;
            }
        }
        return positions;
    }

    // Writes in chunks of at most 256 bytes that never cross an image boundary, pausing between chunks
    public final void writeChunks(OutputStream output, byte[] data, Function1<? super Long, Unit> sleeper) {
        Set<Integer> cutPositions = findCutPositions(data);
        int i = 0;
        while (i < data.length) {
            Object next = null;
            // Linear search for the first cut strictly after i; because the cuts are ascending,
            // the first match is the nearest.
            Iterator<Integer> it = cutPositions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Integer candidate = it.next();
                if (candidate.intValue() > i) {
                    next = candidate;
                    break;
                }
            }
            Integer num = (Integer) next;
            // Each chunk stops at the earliest of 256 bytes, the end of data, or the next cut. For
            // 600 bytes with one cut at 300, the chunks are 0–256, 256–300, 300–556 and 556–600.
            int chunkEnd = Math.min(i + 256, Math.min(data.length, num != null ? num.intValue() : data.length));
            try {
                output.write(data, i, chunkEnd - i);
                output.flush();
                i = chunkEnd;
            } catch (Throwable writeError) {
                // i still holds this chunk's start because it advances only after a successful
                // flush, so the error is fatal only when an earlier chunk already went out.
                throw new BluetoothPrintException(i > 0, writeError);
            }
            if (chunkEnd < data.length) {
                // Pauses 200 ms when the chunk ends at an image boundary and 15 ms otherwise, with
                // no pause after the last chunk; the example above pauses 15, 200 and 15 ms.
                sleeper.invoke(cutPositions.contains(Integer.valueOf(chunkEnd)) ? 200L : 15L);
            }
        }
        try {
            output.flush();
            // A final flush is followed by a 500 ms pause even for empty data; a failure here is
            // fatal unless data was empty.
            sleeper.invoke(500L);
        } catch (Throwable flushError) {
            throw new BluetoothPrintException(!(data.length == 0), flushError);
        }
    }
}
