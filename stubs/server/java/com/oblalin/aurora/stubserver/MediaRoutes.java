// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Pictures and file contents, so that no image or download leaves this machine: every
// /media/<kind>/<name>.png is a plain square in a colour taken from its name (or the picture the
// app uploaded for it: profile photos and covers), and
// /files/<id>/download gives the file's bytes (a picture for images, text for the others);
// /p/... are Kaltura's CDN paths (video thumbnails, player page, uploaded video data).
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class MediaRoutes extends Area {

    MediaRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.prefix("/media/", this::picture);
        router.prefix("/files/", this::download);
        router.prefix("/p/", this::videoCdn);
    }

    /** An uploaded picture (profile photo, cover) when there is one, else the generated square. */
    private Reply picture(Req r) {
        String key = r.path.substring("/media/".length()).replaceAll("\\.png$", "");
        byte[] uploaded = s.pictures.get(key);
        if (uploaded != null) {
            boolean jpeg = uploaded.length > 2 && (uploaded[0] & 0xff) == 0xff && (uploaded[1] & 0xff) == 0xd8;
            return new Reply(200, jpeg ? "image/jpeg" : "image/png", uploaded);
        }
        return new Reply(200, "image/png", png(r.path, 64));
    }

    private Reply download(Req r) {
        String[] parts = r.path.split("/");
        JsonObject f = parts.length >= 3 ? s.files.get(parts[2]) : null;
        if (f == null) return Reply.text(404, "text/plain; charset=UTF-8", "no such file");
        if (J.b(f, "isImage")) return new Reply(200, "image/png", png(r.path, 256));
        String text = J.s(f, "title") + "\n\n" + J.s(f, "description") + "\n";
        Reply reply = Reply.text(200, "txt".equals(J.s(f, "fileExtension")) ? "text/plain; charset=UTF-8" : "application/octet-stream", text);
        reply.headers.put("Content-Disposition", "attachment; filename=\"" + J.s(f, "title") + "." + J.s(f, "fileExtension") + "\"");
        return reply;
    }

    /**
     * Kaltura's CDN paths (/p/<partner>/...): an entry's thumbnail, its player page and its data
     * (the bytes uploaded for it; 404 for entries without uploaded content).
     */
    private Reply videoCdn(Req r) {
        Matcher m = Pattern.compile("entry_?[iI]d/([^/?]+)").matcher(r.path);
        String entryId = m.find() ? m.group(1) : r.str("entry_id");
        if (entryId == null || !s.videos.containsKey(entryId)) return Reply.text(404, "text/plain; charset=UTF-8", "no such entry");
        if (r.path.contains("/thumbnail/")) return new Reply(200, "image/png", png("/media/video/" + entryId, 128));
        if (r.path.contains("/playManifest/")) {
            ByteArrayOutputStream data = s.uploadedBytes.get(entryId);
            if (data == null) return Reply.text(404, "text/plain; charset=UTF-8", "no content for " + entryId);
            return new Reply(200, "video/mp4", data.toByteArray());
        }
        String partner = r.path.split("/")[2];
        return Reply.text(200, "text/html; charset=UTF-8", "<html><body style=\"margin:0\"><video controls width=\"100%\" poster=\""
                + r.url("/p/" + partner + "/thumbnail/entry_id/" + entryId) + "\" src=\""
                + r.url("/p/" + partner + "/sp/0/playManifest/entryId/" + entryId + "/format/url/protocol/http") + "\"></video></body></html>");
    }

    /** A side x side PNG filled with one colour derived from the name. */
    static byte[] png(String name, int side) {
        int h = name.hashCode();
        byte red = (byte) (64 + (h & 0x7f)), green = (byte) (64 + ((h >> 8) & 0x7f)), blue = (byte) (64 + ((h >> 16) & 0x7f));
        byte[] raw = new byte[side * (1 + side * 3)];
        for (int y = 0, i = 0; y < side; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < side; x++) {
                raw[i++] = red;
                raw[i++] = green;
                raw[i++] = blue;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(side).putInt(side).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
