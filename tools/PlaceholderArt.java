import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

/**
 * Turns the placeholder art that the code names, today XML shapes in src/main/res/drawable, into
 * small PNGs of the same solid shape and colour under the same name in drawable-xxhdpi, and
 * removes the XML. A "/Word" after a name draws that word on the shape (for controls with no text
 * of their own), "!" cuts it out instead (for images the code or layout tints), "=#AARRGGBB"
 * sets the colour. A "+name:shape:#colour:w:h" entry has no XML and is made from its own values.
 * Run from the project root: java tools/PlaceholderArt.java. A name whose XML is gone is skipped
 * (bring the XML back from git to make it again).
 */
public class PlaceholderArt {
    static final String LIST = """
        add_event_plus assist_1 assist_2 assist_6 assistant_calm avd_pause_to_play/Play avd_play_to_pause/Pause
        back_arrow/Back! baseline_thumb_up_24/Like big_arrow_drawable birthday_icon calendar checkbox_checked
        checkbox_unchecked circle_transparent_white=#80FFFFFF circle_white free group header_good_afternoon
        header_good_evening header_good_morning header_good_night ic_action_calendar ic_action_condom
        ic_action_diary ic_action_drop ic_action_mood_ok ic_action_no_kisses_2 ic_action_period_check
        ic_action_period_plus ic_action_symptoms ic_action_tummy ic_arrow_back_black_24dp/Back
        ic_audio_off_circle/Mute ic_audio_on_circle/Unmute ic_baseline_person_24 ic_bookmark_fill=#FFCE93D8/Save
        ic_bookmarked/Save ic_check_dark ic_cilinder_blue ic_close_ads/Close ic_close_dark/Close
        ic_congratulation ic_day_fav ic_discharge_creamy ic_discharge_eggwhite ic_discharge_none
        ic_discharge_spotting ic_discharge_sticky ic_discharge_unusual ic_discharge_watery ic_fav_filled/Like
        ic_fav_white/Like ic_feed_dislike/Like ic_feed_flowl_level_heavy ic_feed_flowl_level_light
        ic_feed_flowl_level_medium ic_feed_free ic_feed_fun ic_feed_icon_baby ic_feed_icon_important_days
        ic_feed_icon_mother ic_feed_icon_pepart ic_feed_icon_pregnancy ic_feed_icon_zodiac ic_feed_is_like/Like
        ic_feed_make_me_laugh ic_feed_mood_angry ic_feed_mood_bored ic_feed_mood_calm ic_feed_mood_emotional
        ic_feed_orgasm_and_pleasure ic_feed_ov ic_feed_pain_level_heavy ic_feed_pain_level_light
        ic_feed_pain_level_medium ic_feed_pain_level_none ic_feed_period ic_feed_pms ic_feed_self_improvement
        ic_feed_self_intimacy ic_feed_sex_and_relationship ic_flow_level_heavy ic_flow_level_light
        ic_flow_level_medium ic_fullscreen_off_circle/Exit ic_fullscreen_on_circle/Full ic_green_check
        ic_image_shape_25 ic_image_shape_8 ic_intercourse_none ic_intercourse_protected
        ic_intercourse_unprotected ic_like/Like ic_like_active/Like ic_like_passive/Like ic_liked/Like
        ic_mood_angry ic_mood_bored ic_mood_calm ic_mood_emotional ic_new ic_ovulation_days_icon
        ic_ovulation_my_method ic_ovulation_negative ic_ovulation_not_taken ic_ovulation_positive
        ic_pain_level_heavy ic_pain_level_light ic_pain_level_medium ic_pain_level_none ic_pause_circle/Pause
        ic_pill_add ic_pill_green ic_pill_pink ic_pill_purple ic_placeholder ic_play_circle/Play
        ic_pregnancy_days_icon ic_pregnancy_drop ic_pretty_app_icon_round ic_repeat_circle/Replay
        ic_sound_off/Unmute ic_sound_on/Mute ic_symptom ic_symptom_acne ic_symptom_backache ic_symptom_bloating
        ic_symptom_constipation ic_symptom_cramps ic_symptom_cravings ic_symptom_diarrhea ic_symptom_fatigue
        ic_symptom_headache ic_symptom_insomnia ic_symptom_nausea ic_symptom_ok ic_symptom_tender_breasts
        ic_tab_assistant/Assistant! ic_tab_calendar/Calendar! ic_tab_forum/Forum! ic_tab_pepzine/Magazine!
        ic_trimester_icon ic_unlike=#FFE0E0E0/Like ic_zotlo_close/Close icon_avatar_no_premium
        icon_back_arrow_green/Back icon_bookmark_count icon_bookmark_count_white icon_calendar_pill
        icon_close_black/Close icon_comment_count icon_comment_count_white icon_feed_astropep
        icon_feed_laughme icon_feed_magicanswer icon_feed_spoilme icon_feed_tarot icon_hide_password=#FF9575CD/Hide
        icon_like_count icon_like_count_white icon_mq1 icon_mq2 icon_mq3 icon_mq4 icon_mq5 icon_mq6
        icon_orgasm_card icon_pause/Pause icon_ractangle_self icon_sex_card icon_show_password/Show
        if_pep_teddybear_1057908_green img_astropep_assistant_card img_decrease_water_active/Less
        img_decrease_water_passive/Less img_empty_water img_full_water img_log_symptoms_diary/Diary
        img_log_symptoms_water/Water img_log_symptoms_weight/Weight img_orgasm_bg img_pepart_assistant_card
        img_sexual_health_assistant_card img_symptoms_feel_angry img_symptoms_feel_bored img_symptoms_feel_calm
        img_symptoms_feel_emotion img_symptoms_flow_high img_symptoms_flow_low img_symptoms_flow_medium
        img_symptoms_pain_high img_symptoms_pain_low img_symptoms_pain_medium img_symptoms_pain_no
        aquarius aries cancer capricornus gemini leo libra pisces sagittarius scorpius taurus virgo
        logo logo_talmeria medic min_audio_off_circle/Mute min_audio_on_circle/Unmute
        min_fullscreen_off_circle/Exit min_fullscreen_on_circle/Full min_pause_circle/Pause
        min_play_circle/Play min_repeat_circle/Replay notification_ticker ovulation penguen_pep_art
        penguen_pep_clown penguen_pep_fit penguen_pep_fluencer penguen_pep_fly penguen_pep_gamer_z
        penguen_pep_kiny penguen_pep_leon penguen_pep_master penguen_pep_nature penguen_pep_pink
        penguen_pep_rock penguen_pep_scuba penguen_pep_sis penguen_pep_social penguen_pep_tech
        penguen_pep_writer pepface_default_avatar pepmaster_1 pepstore_minus/Less pepstore_plus/More
        pepzine_bookmark_icon pepzine_img_holder pepzine_like_icon period pill_brown_empty pill_empty
        pill_light_brown_empty pill_light_pink_empty pill_pink_dark_empty pill_reminder_oval_green_gradient
        pill_white_empty pill_white_missed pill_white_taken pill_yellow_empty placeholder_green play/Play
        plus pms right_arrow selfbg sexual_health_icon shimmer_place_holder small_arrow_drawable small_check/OK
        small_cross thumb_up_filled/Like thumb_up_outlined/Like trimester_nutrition trimester_psychology
        trimester_self_care twotone_thumb_up_24/Like
        +ic_bookmarks:rectangle:#FF7B1FA2:24:24/Bookmarks +ic_categories:rectangle:#FF00897B:24:24/Categories
        +ic_search:oval:#FF1E88E5:24:24/Search +ic_notifications:oval:#FFFFB300:24:24/Alerts
        +ic_dislike:oval:#FF757575:48:48/Dislike +ic_reminder_time:rectangle:#FFE53950:24:24/Time
        +img_increase_water:oval:#FF29B6F6:40:40/More
        +ic_share:oval:#FF3949AB:24:24/Share +icon_send_comment:oval:#FF00838F:24:24/Send
        +icon_forum_report:oval:#FF455A64:24:24/Menu +btn_clear:oval:#FFB0BEC5:24:24/Clear
        +ic_add:oval:#FF558B2F:24:24/Add +ic_delete_survey:oval:#FFF4511E:24:24/Remove
        +icon_pepforum_add_button:oval:#FF795548:56:56/Write +ic_chevron_right:rectangle:#FFAED581:24:24/All
        +ic_premium_star:oval:#FFFFEE58:24:24/Premium +pencil:rectangle:#FFFFFFFF:24:24/Edit
        """;
    static final int SCALE = 3; // xxhdpi pixels per dp
    static final Path RES = Paths.get("src/main/res");
    static final Map<String, String> COLORS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        try (DirectoryStream<Path> values = Files.newDirectoryStream(RES.resolve("values"), "*.xml")) {
            for (Path p : values) {
                Matcher m = Pattern.compile("<color name=\"(\\w+)\">([^<]+)</color>").matcher(Files.readString(p));
                while (m.find()) COLORS.put(m.group(1), m.group(2).trim());
            }
        }
        Files.createDirectories(RES.resolve("drawable-xxhdpi"));
        for (String entry : LIST.trim().split("\\s+")) {
            String[] wordSplit = entry.split("/", 2);
            String word = wordSplit.length > 1 ? wordSplit[1].replace("!", "") : null;
            boolean cut = entry.endsWith("!");
            String[] colourSplit = wordSplit[0].split("=");
            String name = colourSplit[0], shape, colour;
            float w, h;
            Path xml = RES.resolve("drawable/" + name + ".xml");
            if (name.startsWith("+")) {
                String[] f = name.substring(1).split(":");
                name = f[0]; shape = f[1]; colour = f[2]; w = Float.parseFloat(f[3]); h = Float.parseFloat(f[4]);
            } else if (Files.exists(xml)) {
                String x = Files.readString(xml);
                shape = attr(x, "shape", "shape", "rectangle");
                String solid = attr(x, "solid", "color", null);
                colour = solid != null && !solid.matches("#0+") ? solid : attr(x, "stroke", "color", "#000000");
                w = dp(attr(x, "size", "width", "24dp"));
                h = dp(attr(x, "size", "height", "24dp"));
            } else {
                continue;
            }
            if (colourSplit.length > 1) colour = colourSplit[1];
            draw(name, shape, argb(colour), w, h, word, cut);
            Files.deleteIfExists(xml);
        }
    }

    static String attr(String xml, String tag, String attr, String otherwise) {
        Matcher m = Pattern.compile("<" + tag + "\\b[^>]*android:" + attr + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : otherwise;
    }

    static float dp(String v) {
        return Float.parseFloat(v.replace("dp", ""));
    }

    static Color argb(String c) {
        while (c.startsWith("@color/")) c = COLORS.get(c.substring(7));
        long v = Long.parseLong(c.substring(1), 16);
        return new Color((int) (c.length() == 7 ? v | 0xFF000000L : v), true);
    }

    static void draw(String name, String shape, Color colour, float w, float h, String word, boolean cut) throws Exception {
        Font font = null;
        if (word != null) {
            // The word is sized to the shape's height; the shape widens to hold it.
            h = Math.max(h, 24);
            font = new Font(Font.SANS_SERIF, Font.BOLD, 1).deriveFont(h * 0.42f * SCALE)
                    .deriveFont(AffineTransform.getScaleInstance(0.85, 1));
            float text = (float) font.getStringBounds(word, new java.awt.font.FontRenderContext(null, true, true)).getWidth() / SCALE;
            w = Math.max(w, shape.equals("oval") ? text / 0.88f + h * 0.2f : text + h * 0.35f);
        }
        int pw = Math.round(w * SCALE), ph = Math.round(h * SCALE);
        BufferedImage image = new BufferedImage(pw, ph, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(colour);
        switch (shape) {
            case "oval" -> g.fill(new Ellipse2D.Float(0, 0, pw, ph));
            case "ring" -> g.fill(new RoundRectangle2D.Float(0, 0, pw, ph, ph, ph));
            case "line" -> g.fill(new RoundRectangle2D.Float(0, 0, pw, ph, ph / 2f, ph / 2f));
            default -> g.fillRect(0, 0, pw, ph);
        }
        if (word != null) {
            g.setFont(font);
            FontMetrics fm = g.getFontMetrics();
            if (cut) {
                g.setComposite(AlphaComposite.DstOut);
            } else {
                g.setColor(contrast(colour, Color.WHITE) > contrast(colour, new Color(0x212121)) ? Color.WHITE : new Color(0x212121));
            }
            g.fill(font.createGlyphVector(g.getFontRenderContext(), word).getOutline(
                    (pw - fm.stringWidth(word)) / 2f, (ph - fm.getAscent() - fm.getDescent()) / 2f + fm.getAscent()));
        }
        g.dispose();
        ImageIO.write(image, "png", RES.resolve("drawable-xxhdpi/" + name + ".png").toFile());
    }

    static double contrast(Color a, Color b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    static double luminance(Color c) {
        double[] v = {c.getRed(), c.getGreen(), c.getBlue()};
        for (int i = 0; i < 3; i++) {
            v[i] /= 255;
            v[i] = v[i] <= 0.03928 ? v[i] / 12.92 : Math.pow((v[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * v[0] + 0.7152 * v[1] + 0.0722 * v[2];
    }
}
