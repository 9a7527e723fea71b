package unnamed;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;

/**
 * File infos by source: device pictures to choose from ({@link FileInfoStore}) and the files kept
 * in the vault ({@link VaultRepository}).
 */
public final class FileInfoRepository {
    private static final FileInfoRepository INSTANCE = new FileInfoRepository();

    private FileInfoRepository() {
    }

    public static FileInfoRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The pictures of the photo album with this bucket id (the album screen passes the id), or all
     * pictures for an empty id.
     */
    public List<FileInfo> searchByName(String bucketId) {
        return FileInfoStore.queryImages(bucketId);
    }

    /** Every file in the vault of the current account and space. */
    public List<FileInfo> getAllFileInfos() {
        return VaultRepository.getInstance().getAllFiles();
    }
}
