package Model;

/**
 * A video under Athletes/<uid>/Videos: video holds the link, pid the node's own key, by which the
 * dashboard deletes it.
 */
public class Video {
    private String video;
    private String pid;

    public Video() {
    }

    public Video(String video, String pid) {
        this.video = video;
        this.pid = pid;
    }

    public String getVideo() {
        return video;
    }

    public String getPid() {
        return pid;
    }
}
