package unnamed;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

public final class FileInfoOnSubscribe implements Publisher2 {
    public final ContextHolder repository;
    public final FileInfo fileInfo;
    public final String path;

    public FileInfoOnSubscribe(ContextHolder repository, FileInfo fileInfo, String path) {
        this.repository = repository;
        this.fileInfo = fileInfo;
        this.path = path;
    }

    /**
     * Each subscription calls processFileInfo again with the same fileInfo and path.
     */
    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        this.repository.processFileInfo(this.fileInfo, this.path, emitter);
    }
}
