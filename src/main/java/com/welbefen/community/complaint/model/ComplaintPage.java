/*
 * Carries one page of the complaint list as returned by the list request, with nested item and
 * reply types. ComplaintFragment copies page and size back into its paging state, uses total to
 * decide whether to load more, and appends complaint to the list that ComplaintAdapter binds.
 */
package com.welbefen.community.complaint.model;

import java.io.Serializable;
import java.util.List;

public class ComplaintPage implements Serializable {

    private List<ComplaintItem> complaint;
    private int page;
    private int size;
    /**
     * Total complaint count across all pages; a value of zero or less makes the fragment show its
     * empty view.
     */
    private int total;

    public List<ComplaintItem> getComplaint() {
        return complaint;
    }

    public void setComplaint(List<ComplaintItem> complaint) {
        this.complaint = complaint;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ComplaintItem implements Serializable {

        /**
         * Defaults to an empty string, so a freshly built item has non-null content for equals and
         * for the adapter's text measuring.
         */
        private String content = "";
        private String createTime;
        /**
         * Picture URLs or paths. The adapter shows at most the first two as thumbnails but
         * previews the whole list.
         */
        private List<String> picture;
        /**
         * May be null; CommentWidget then shows no replies.
         */
        private List<ReplyItem> reply;
        /**
         * View state, not server data: the adapter reads it to choose full or collapsed text, and
         * the expand button toggles it.
         */
        private boolean isExpanded;

        @Override
        public boolean equals(Object obj) {
            // Two items are equal when their content strings match, regardless of time, pictures
            // or replies; hashCode uses the same field.
            if (!(obj instanceof ComplaintItem)) {
                return false;
            }
            ComplaintItem item = (ComplaintItem) obj;
            return item.content.equals(content);
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getPicture() {
            return picture;
        }

        public List<ReplyItem> getReply() {
            return reply;
        }

        @Override
        public int hashCode() {
            return content == null ? 0 : content.hashCode();
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setReply(List<ReplyItem> reply) {
            this.reply = reply;
        }
    }

    public static class ReplyItem implements Serializable {

        private String replyContent;
        private String replyTime;

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }
    }
}
