package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AppLog;
import unnamed.VaultRepository;

/**
 * The vault's file cipher.
 * <p>
 * A file kept with encrypt type 0 (an "e-" name) is stored encrypted:
 * <pre>
 *   "LKVF" 1            magic and format version (5 bytes, plain)
 *   iv                  16 random bytes, new for every file (plain)
 *   AES/CTR stream of:  name length (2 bytes), the original file name (UTF-8), the file's bytes
 * </pre>
 * The AES-256 key is derived from the vault secret that {@link KeyUtils} keeps for the database,
 * so the stored file does not read as the original and only this app install can read it back.
 * CTR keeps the length of the content and lets the file be streamed in both directions.
 * <p>
 * Files of any other encrypt type ("h-" names) are only hidden: they are moved or copied into the
 * vault unchanged, and are opened straight from their stored path.
 * <p>
 * {@link #cryptFile} works in both directions: a source that starts with the header above is
 * decrypted (unless it is only being put into the vault's store, where it stays encrypted), a
 * plain source written to an "e-" name is encrypted, anything else is copied as it is. Output goes to a temporary file first and is renamed into place only when complete, so a
 * cancelled or failed run never leaves a half-written file under the target name.
 */
public class FileCrypto {

    /** Told about every chunk: the bytes read from the source so far and the bytes of this chunk. */
    public interface CryptListener {
        void onProgress(long in, long bytesRead);
    }

    /** Told about every chunk with the bytes of that chunk. */
    public interface ProgressCallback {
        void onProgress(long bytesRead);
    }

    /** Told about every chunk with the bytes still left to process. */
    public interface Countdown {
        void onTick(long remain);
    }

    /** Vault folder that files found again by {@link #encryptFile} are put into. */
    public static final String LOST_FILE_FOLDER = "LostFileRestore";

    private static final byte[] MAGIC = {'L', 'K', 'V', 'F', 1};
    private static final int IV_LENGTH = 16;
    private static final int HEADER_LENGTH = MAGIC.length + IV_LENGTH;
    private static final int BUFFER_SIZE = 64 * 1024;
    private static final String TRANSFORMATION = "AES/CTR/NoPadding";

    private static volatile boolean cancelled;
    private static volatile boolean encrypting;
    private static volatile SecretKeySpec fileKey;

    private FileCrypto() {
    }

    /** When set, a running job stops at its next chunk and leaves no output behind. */
    public static void setCancelled(boolean isCancelled) {
        cancelled = isCancelled;
    }

    public static boolean isCancelled() {
        return cancelled;
    }

    /** Whether a file is being processed right now; a new job resets it with false. */
    public static void setEncrypting(boolean isEncrypting) {
        encrypting = isEncrypting;
    }

    public static boolean isEncrypting() {
        return encrypting;
    }

    /** Whether the file starts with the header of a file encrypted by this class. */
    public static boolean isEncrypted(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.isFile() || file.length() < HEADER_LENGTH) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            return hasMagic(in);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Encrypts, decrypts or copies fromPath to toPath (see the class comment), reporting every
     * chunk to listener (may be null). With deleteSource the source is removed once the target is
     * complete (a restore takes the file out of the vault). Returns false when the job failed or
     * was cancelled; the target is then left untouched.
     */
    public static boolean cryptFile(Activity activity, String fromPath, String toPath,
                                    boolean deleteSource, int encryptType,
                                    final CryptListener listener) {
        try {
            Progress progress = null;
            if (listener != null) {
                progress = new Progress() {
                    private long total;

                    @Override
                    void onChunk(long bytes, long remain) {
                        total += bytes;
                        listener.onProgress(total, bytes);
                    }
                };
            }
            crypt(activity, fromPath, toPath, deleteSource, encryptType, progress);
            return true;
        } catch (Exception e) {
            AppLog.e("crypt " + fromPath + " -> " + toPath + " failed: " + e);
            return false;
        }
    }

    /**
     * Like {@link #cryptFile}, but a failure is thrown (so a stream it runs in ends with the
     * error) and progress goes to a {@link ProgressCallback} (may be null).
     */
    public static void crypt2(Activity activity, String fromPath, String toPath,
                              boolean deleteSource, int encryptType,
                              final ProgressCallback callback) throws IOException {
        Progress progress = null;
        if (callback != null) {
            progress = new Progress() {
                @Override
                void onChunk(long bytes, long remain) {
                    callback.onProgress(bytes);
                }
            };
        }
        crypt(activity, fromPath, toPath, deleteSource, encryptType, progress);
    }

    /**
     * Takes a file that is not in the vault's database into the vault folder
     * {@link #LOST_FILE_FOLDER}: a vault file found again ("e-"/"h-" names, e.g. after the database
     * was lost) keeps its stored name and content, any other file is encrypted (type 0) or hidden.
     * fileType is the vault file type (1 picture, 2 video, 3 audio, 0 other). With deleteSource the
     * file is moved, else copied. Returns whether the file was stored and recorded.
     */
    public static boolean encryptFile(Activity activity, String path, int fileType,
                                      boolean deleteSource, int encryptType,
                                      final Countdown countdown) {
        File source = new File(path);
        if (!source.isFile()) {
            AppLog.w("encrypt file: no such file " + path);
            return false;
        }
        try {
            String sourceName = source.getName();
            boolean vaultName = sourceName.startsWith("e-") || sourceName.startsWith("h-");
            boolean encrypted = isEncrypted(path);
            int type = encrypted ? 0 : encryptType;

            // The original name: kept in the header of an encrypted file, else taken from the name.
            String originName = encrypted ? readOriginName(source) : null;
            String suffix = vaultName ? suffixOfVaultName(sourceName) : dotExtension(sourceName);
            if (TextUtils.isEmpty(originName)) {
                originName = vaultName ? baseOfVaultName(sourceName) + suffix : sourceName;
            }
            if (TextUtils.isEmpty(suffix)) {
                suffix = dotExtension(originName);
            }

            String dir = StorageUtils.getFileTypeDir(fileType);
            String encryptName = (vaultName && sourceName.startsWith(type == 0 ? "e-" : "h-"))
                    ? sourceName : newVaultName(type, suffix);
            File target = new File(dir, encryptName);
            if (target.exists() && !sameFile(source, target)) {
                encryptName = newVaultName(type, suffix);
                target = new File(dir, encryptName);
            }

            Progress progress = null;
            if (countdown != null) {
                progress = new Progress() {
                    @Override
                    void onChunk(long bytes, long remain) {
                        countdown.onTick(remain);
                    }
                };
            }
            if (!sameFile(source, target)) {
                if (encrypted || type != 0) {
                    // Already in the vault's form: only moved or copied.
                    transfer(source, target, deleteSource, progress);
                } else {
                    crypt(activity, path, target.getAbsolutePath(), deleteSource, 0, progress);
                }
            }

            FileInfo fileInfo = new FileInfo();
            fileInfo.setAccount(AppUtils3.getLoginCredential());
            fileInfo.setIsMockSpace(VaultRepository.getMockSpace());
            fileInfo.setFolderName(LOST_FILE_FOLDER);
            fileInfo.setOriginName(originName);
            fileInfo.setOriginPath(StorageUtils.getOriginPathByName(originName));
            fileInfo.setEncryptName(encryptName);
            fileInfo.setEncryptPath(target.getAbsolutePath());
            fileInfo.setEncryptType(type);
            fileInfo.setType(fileType);
            fileInfo.setSuffix(suffix);
            fileInfo.setFileLength(target.length());
            Context context = contextOf(activity);
            fileInfo.setSize(context != null ? Formatter.formatFileSize(context, target.length())
                    : target.length() + " B");
            String now = TimeUtils.formatTime(System.currentTimeMillis());
            fileInfo.setCreateTime(TimeUtils.formatTime(source.exists() ? source.lastModified()
                    : target.lastModified()));
            fileInfo.setAddTime(now);

            VaultRepository repository = VaultRepository.getInstance();
            repository.saveFileInfo(fileInfo);
            SafeBox safeBox = repository.getSafeBoxByFolder(LOST_FILE_FOLDER);
            if (safeBox == null) {
                safeBox = new SafeBox(LOST_FILE_FOLDER, repository.getNextSortIndex(),
                        AppUtils3.getLoginCredential(), VaultRepository.getMockSpace());
                repository.saveSafeBox(safeBox);
            }
            repository.updateSafeBox(safeBox);
            AppLog.d("found file taken into the vault: " + fileInfo);
            return true;
        } catch (Exception e) {
            AppLog.e("encrypt file " + path + " failed: " + e);
            return false;
        }
    }

    // ------------------------------------------------------------------------------------------

    /** Receives each chunk's size and the bytes still left. */
    private abstract static class Progress {
        abstract void onChunk(long bytes, long remain);
    }

    private static void crypt(Activity activity, String fromPath, String toPath,
                              boolean deleteSource, int encryptType, Progress progress)
            throws IOException {
        File source = new File(fromPath);
        File target = new File(toPath);
        if (!source.isFile()) {
            throw new IOException("no such file: " + fromPath);
        }
        if (sameFile(source, target)) {
            throw new IOException("source and target are the same file: " + fromPath);
        }
        encrypting = true;
        try {
            boolean sourceEncrypted = isEncrypted(fromPath);
            if (sourceEncrypted && encryptType == 0 && isInStore(target)) {
                // Already encrypted and going into the vault's store: kept encrypted.
                transfer(source, target, deleteSource, progress);
            } else if (sourceEncrypted) {
                writeAtomically(source, target, progress, false);
                finish(source, deleteSource);
                scanIfOutside(activity, target);
            } else if (encryptType == 0 && target.getName().startsWith("e-")) {
                writeAtomically(source, target, progress, true);
                finish(source, deleteSource);
            } else {
                // Hidden files (other encrypt types) and plain files leaving the vault are moved
                // or copied unchanged.
                transfer(source, target, deleteSource, progress);
                scanIfOutside(activity, target);
            }
        } finally {
            encrypting = false;
        }
    }

    /** Encrypts (encrypt true) or decrypts source into a temporary file, then renames it to target. */
    private static void writeAtomically(File source, File target, Progress progress,
                                        boolean encrypt) throws IOException {
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("cannot create folder " + parent);
        }
        File temp = new File(parent, target.getName() + ".part");
        boolean done = false;
        try {
            try (InputStream in = new BufferedInputStream(new FileInputStream(source), BUFFER_SIZE);
                 OutputStream out = new BufferedOutputStream(new FileOutputStream(temp), BUFFER_SIZE)) {
                if (encrypt) {
                    encryptStream(in, out, source.getName(), source.length(), progress);
                } else {
                    decryptStream(in, out, source.length(), progress);
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            done = true;
        } finally {
            if (!done) {
                temp.delete();
            }
        }
    }

    private static void encryptStream(InputStream in, OutputStream out, String originName,
                                      long length, Progress progress) throws IOException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = newCipher(Cipher.ENCRYPT_MODE, iv);
        out.write(MAGIC);
        out.write(iv);

        byte[] name = originName.getBytes(StandardCharsets.UTF_8);
        int nameLength = Math.min(name.length, 0xFFFF);
        byte[] nameBlock = new byte[2 + nameLength];
        nameBlock[0] = (byte) (nameLength >>> 8);
        nameBlock[1] = (byte) nameLength;
        System.arraycopy(name, 0, nameBlock, 2, nameLength);
        out.write(cipher.update(nameBlock));

        pump(in, out, cipher, length, progress);
    }

    private static void decryptStream(InputStream in, OutputStream out, long length,
                                      Progress progress) throws IOException {
        DataInputStream data = new DataInputStream(in);
        if (!hasMagic(data)) {
            throw new IOException("not a vault file");
        }
        byte[] iv = new byte[IV_LENGTH];
        data.readFully(iv);
        Cipher cipher = newCipher(Cipher.DECRYPT_MODE, iv);

        byte[] lengthBlock = cipher.update(readFully(data, 2));
        int nameLength = ((lengthBlock[0] & 0xFF) << 8) | (lengthBlock[1] & 0xFF);
        cipher.update(readFully(data, nameLength));

        long content = length - HEADER_LENGTH - 2 - nameLength;
        if (progress != null) {
            progress.onChunk(HEADER_LENGTH + 2 + nameLength, Math.max(content, 0));
        }
        pump(data, out, cipher, content, progress);
    }

    /** Runs the rest of in through cipher into out, chunk by chunk. */
    private static void pump(InputStream in, OutputStream out, Cipher cipher, long length,
                             Progress progress) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long remain = length;
        int read;
        while ((read = in.read(buffer)) != -1) {
            if (cancelled) {
                throw new InterruptedIOException("cancelled");
            }
            byte[] output = cipher.update(buffer, 0, read);
            if (output != null) {
                out.write(output);
            }
            remain -= read;
            if (progress != null) {
                progress.onChunk(read, Math.max(remain, 0));
            }
        }
        try {
            byte[] last = cipher.doFinal();
            if (last != null) {
                out.write(last);
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Moves (deleteSource) or copies source to target without changing its bytes. */
    private static void transfer(File source, File target, boolean deleteSource,
                                 Progress progress) throws IOException {
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (deleteSource && !target.exists() && source.renameTo(target)) {
            if (progress != null) {
                progress.onChunk(target.length(), 0);
            }
            return;
        }
        File temp = new File(parent, target.getName() + ".part");
        boolean done = false;
        try {
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                long remain = source.length();
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new InterruptedIOException("cancelled");
                    }
                    out.write(buffer, 0, read);
                    remain -= read;
                    if (progress != null) {
                        progress.onChunk(read, Math.max(remain, 0));
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            done = true;
        } finally {
            if (!done) {
                temp.delete();
            }
        }
        finish(source, deleteSource);
    }

    private static void finish(File source, boolean deleteSource) {
        if (deleteSource && source.exists() && !source.delete()) {
            AppLog.w("could not delete " + source);
        }
    }

    /** Lets the gallery and other apps see a file written outside the vault. */
    private static void scanIfOutside(Activity activity, File target) {
        Context context = contextOf(activity);
        if (context == null || target.getAbsolutePath().startsWith(StorageUtils.getVaultPath())) {
            return;
        }
        try {
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()},
                    null, null);
        } catch (RuntimeException e) {
            AppLog.w("media scan failed: " + e);
        }
    }

    /** Whether file lies in a folder where the vault keeps its files. */
    private static boolean isInStore(File file) {
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent == null) {
                return false;
            }
            String folder = parent.getCanonicalPath();
            for (int type = AppUtils3.TYPE_OTHER; type <= AppUtils3.TYPE_AUDIO; type++) {
                if (folder.equals(new File(StorageUtils.getFileTypeDir(type)).getCanonicalPath())) {
                    return true;
                }
            }
            return false;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static Context contextOf(Activity activity) {
        return activity != null ? activity.getApplicationContext() : null;
    }

    private static String readOriginName(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (!hasMagic(in)) {
                return null;
            }
            byte[] iv = new byte[IV_LENGTH];
            in.readFully(iv);
            Cipher cipher = newCipher(Cipher.DECRYPT_MODE, iv);
            byte[] lengthBlock = cipher.update(readFully(in, 2));
            int nameLength = ((lengthBlock[0] & 0xFF) << 8) | (lengthBlock[1] & 0xFF);
            byte[] name = cipher.update(readFully(in, nameLength));
            return name == null ? null : new String(name, StandardCharsets.UTF_8);
        } catch (EOFException e) {
            return null;
        }
    }

    private static boolean hasMagic(InputStream in) throws IOException {
        byte[] head = new byte[MAGIC.length];
        int off = 0;
        while (off < head.length) {
            int read = in.read(head, off, head.length - off);
            if (read == -1) {
                return false;
            }
            off += read;
        }
        return Arrays.equals(head, MAGIC);
    }

    private static byte[] readFully(DataInputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }

    private static Cipher newCipher(int mode, byte[] iv) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, getKey(), new IvParameterSpec(iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IOException("cipher unavailable: " + e, e);
        }
    }

    /** SHA-256 of the vault secret and a label, so the file key differs from the database key. */
    private static SecretKeySpec getKey() throws GeneralSecurityException {
        SecretKeySpec key = fileKey;
        if (key == null) {
            synchronized (FileCrypto.class) {
                key = fileKey;
                if (key == null) {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    digest.update("vault-files:".getBytes(StandardCharsets.UTF_8));
                    digest.update(KeyUtils.getSecretKey().getBytes(StandardCharsets.UTF_8));
                    key = new SecretKeySpec(digest.digest(), "AES");
                    fileKey = key;
                }
            }
        }
        return key;
    }

    private static boolean sameFile(File a, File b) {
        try {
            return a.getCanonicalPath().equals(b.getCanonicalPath());
        } catch (IOException e) {
            return a.getAbsolutePath().equals(b.getAbsolutePath());
        }
    }

    private static String newVaultName(int encryptType, String suffix) {
        return (encryptType == 0 ? "e-" : "h-") + UUID.randomUUID() + "+"
                + AppUtils3.getExtensionCode(suffix);
    }

    /** ".jpg" for "e-&lt;uuid&gt;+jpg", "" when there is no code after "+". */
    private static String suffixOfVaultName(String name) {
        int plus = name.lastIndexOf('+');
        if (plus < 0 || plus == name.length() - 1) {
            return "";
        }
        return AppUtils3.getDotExtension(name.substring(plus + 1));
    }

    /** "&lt;uuid&gt;" for "e-&lt;uuid&gt;+jpg". */
    private static String baseOfVaultName(String name) {
        int plus = name.lastIndexOf('+');
        return name.substring(2, plus > 2 ? plus : name.length());
    }

    private static String dotExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot).toLowerCase(Locale.ROOT) : "";
    }
}
