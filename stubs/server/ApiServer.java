/*
 * Answers the app's HTTP calls from lists of maps kept in memory. serve dispatches by path prefix;
 * for /api/ paths, api looks up the ROUTES spec, resolves the token parameter to a user, and runs
 * either the generic collection handler or a named special handler under the instance lock. It
 * then wraps the handler's result, or a Refuse's status and message, in the JSON envelope. Ids are
 * handed out per collection from nextIds, and insert raises that counter past any id already
 * present in a seeded record. records gives callers outside the server a copy of one collection's
 * list.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Stand-in for the CYC app's API server, which can't be had here (stubs/server). It answers the
 * paths the app posts to under /api/, in the envelope the app's subscribers parse
 * ({"status":1,"message":…,"fileServer":…,"data":…}; 0 when it refuses, -9 when a call needs a
 * login), working on records kept in memory and seeded from data.json beside this file. It also
 * serves uploads and the files kept in files/ beside data.json under /files/ (placeholder PNGs it
 * draws itself for image names it doesn't hold, 404 for other names), the static and product
 * pages, the city list under /file/city.js and the two Tencent web-service calls under /ws/.
 * Verification codes go to its log, as an SMS gateway would send them; payments stay unpaid, as
 * the WeChat and Alipay SDKs answer with no app installed; WeChat and Alipay sign-in are not
 * rebuilt. Start: java -cp CLASSES server.ApiServer [port] (or -Dcyc.server.port=PORT; 0 picks
 * a free port; -Dcyc.server.data=FILE names another data file), then run the app with
 * -Dcyc.api.url=http://127.0.0.1:PORT/api/ and -Dcyc.tencent.url=http://127.0.0.1:PORT/ws.
 */
public class ApiServer {
    /**
     * Path to handler. "list", "detail", "add", "update" and "del" are the generic verbs on a
     * collection (add, update and del need a login); options: mine (the caller's own records),
     * anon (add without a login), id=a,b (the id parameters), a>b (parameter a is field b), -a
     * (parameter a is ignored), like=a (parameter a matches part of field a), all=a (a value of
     * 0 means every record), where:f=v (fixed filter), sort=f or sort=-f.
     * Any other first word names a special handler.
     */
    private static final String[] ROUTES = {
            "upgrade/getAppInfo.json", "app",
            "systemConfigHelper/getSystemConfig.json", "sysConfig",
            "advertisement/getData.json", "list ads sort=sort",
            "indexPage/getData.json", "indexPage",
            "goods/indexGoods.json", "list goods",
            "pageIconConfig/getData.json", "findNav",
            "statistic/getData.json", "statistic",
            "user/appLogin.json", "login",
            "user/sendSms.json", "sms",
            "user/appRegister.json", "register",
            "user/findPassword.json", "findPassword",
            "user/updateMobile.json", "changePhone",
            "account/updatePassword.json", "payPassword",
            "user/detail.json", "userDetail",
            "user/updateNickName.json", "nickName",
            "user/updateHeadPortrait.json", "avatar",
            "user/updateCoordinate.json", "coordinate",
            "jpush/jpushBind.json", "jpush",
            "base/getOpenId.json", "openId",
            "base/getAlipayOauth.json", "alipayOauth",
            "base/alipayUserInfo.json", "alipayUser",
            "user/isOAuthId.json", "isOAuth",
            "user/login.json", "threeLogin",
            "user/userRegister.json", "threeRegister",
            "base/upload.json", "upload",
            "user/getMyMessage.json", "myMessage",
            "infoRecordOrder/getMyData.json", "myInfoRecord",
            "user/userCredit.json", "credit",
            "user/getUserInfoBySginIn.json", "signInfo",
            "user/sginIn.json", "signIn",
            "user/getUserSginInRank.json", "signRank",
            "user/getCreditRank.json", "creditRank",
            "user/inviteRank.json", "inviteRank",
            "user/getFollowers.json", "followers",
            "user/getUserMap.json", "userMap",
            "user/homePage.json", "homePage",
            "user/getAppQrCode.json", "qrCode",
            "user/getOnlieStates.json", "online",
            "user/getImImages.json", "imImages",
            "user/findUserByKeywords.json", "findUsers",
            "base/getUserInfo.json", "userInfo",
            "user/findByfatherIdOrderByInitials.json", "partners",
            "assigned/getDataOrderByInitial.json", "branches",
            "infoRecordOrder/getOrderList.json", "sales",
            "userConcerned/addConcerned.json", "follow",
            "userConcerned/stopConcerned.json", "unfollow",
            "userConcerned/getConcernedPage.json", "followUsers",
            "userConcerned/concernedSupplyList.json", "followSupplies",
            "userConcerned/concernedCircleList.json", "followPosts",
            "album/mainAlbum.json", "mainAlbum",
            "album/albumDetailPage.json", "detail albums",
            "category/firstCategory.json", "list categories sort=id",
            "searchproduct/getData.json", "search",
            "goods/goodsDetailPage.json", "goodsDetail",
            "goods/findInterestPage.json", "list interests id>objectId where:objectType=goods",
            "supply/findInterestPage.json", "list interests id>objectId where:objectType=supply",
            "mallcenter/findInterestPage.json", "list interests id>objectId where:objectType=brand",
            "supply/InterestPeopleDetail.json", "interestPhone",
            "mallcenter/getBrandList.json", "list brands brandId>id like=name",
            "mallcenter/getProductList.json", "list brandProducts",
            "mallcenter/getGoodsList.json", "list goods",
            "mallcenter/getProductDetail.json", "brandProductDetail",
            "goodsCollection/addCollection.json", "collect",
            "goodsCollection/getCollectionList.json", "list collections mine",
            "goodsCollection/delete.json", "del collections mine id=ids,id",
            "goodsViewHistory/getList.json", "list history mine sort=-viewTime",
            "goodsViewHistory/delete.json", "del history mine id=ids,id",
            "goodsViewHistory/deleteAll.json", "historyClear",
            "cart/getCardSum.json", "cartSum",
            "cart/addGoods.json", "cartAdd",
            "cart/myCart.json", "list cart mine",
            "cart/updateCount.json", "cartCount",
            "cart/delGoods.json", "del cart mine id=cartId,cartIds",
            "ordergoods/setAccounts.json", "setAccounts",
            "ordergoods/setCartAccounts.json", "setCartAccounts",
            "ordergoods/getCartList.json", "confirmList",
            "address/getDefault.json", "defaultAddress",
            "address/getList.json", "list addresses mine",
            "address/add.json", "add addresses",
            "address/update.json", "update addresses mine",
            "address/del.json", "del addresses mine",
            "address/setDefault.json", "setDefaultAddress",
            "ordergoods/orderCreate.json", "orderCreate",
            "ordergoods/getMyOrder.json", "orderList",
            "ordergoods/orderDetails.json", "detail orders mine id=orderId,id",
            "ordergoods/cancel.json", "orderCancel",
            "ordergoods/confirmReceiving.json", "orderReceive",
            "orderRefund/save.json", "refund",
            "orderEvaluation/save.json", "evaluate",
            "ordergoods/payImgUpload.json", "payImg",
            "prepayment/payImgUpload.json", "payImg",
            "order/addOrderPay.json", "pay",
            "renewal/renewal.json", "pay",
            "renewal/upgrade.json", "pay",
            "pay/getOrderResult.json", "payResult",
            "coupon/getData.json", "list coupons mine",
            "coupon/detail.json", "detail coupons mine id=couponUserId,id",
            "prepayment/getMyPrepayment.json", "list prepayments mine -orderNum",
            "prepayment/detail.json", "detail prepayments mine",
            "account/myAccount.json", "account",
            "accountlog/getData.json", "list accountLogs mine",
            "accountget/applyMoney.json", "withdraw",
            "bindCard/getCardList.json", "list cards mine",
            "bindCard/addCard.json", "add cards",
            "bindCard/update.json", "update cards mine",
            "bindCard/delete.json", "del cards mine id=cardId,id",
            "VipGift/getMyGiftList.json", "list gifts mine",
            "VipGift/getMyGiftRecord.json", "detail gifts mine",
            "vipGiftRecord/auditGift.json", "giftAudit",
            "news/getList.json", "list news all=category sort=-publishTime",
            "news/getContent.json", "newsDetail",
            "newscomment/getData.json", "list newsComments id>newsId",
            "newscomment/addNewsComment.json", "add newsComments id>newsId",
            "newsreplycomment/addNewsCommentReply.json", "add newsReplies commentId>newsCommentId",
            "newsreplycomment/newsCommentReplyList.json", "list newsReplies commentId>newsCommentId",
            "officialannouncement/getData.json", "list notices",
            "officialannouncement/detail.json", "detail notices",
            "projectInfo/getData.json", "list projects",
            "projectInfo/detail.json", "detail projects",
            "circlecategory/getList.json", "list circleCategories sort=id",
            "circle/getData.json", "list circles -circleId",
            "circle/getMyCircle.json", "myCircles",
            "circle/circleJoinIn.json", "circleJoin",
            "circle/circleJoinOut.json", "circleLeave",
            "circlepost/circlePostTabPage.json", "postTab",
            "circlepost/getData.json", "list posts -postId",
            "circlepost/getLatestCommentPost.json", "list posts -postId sort=-lastCommentTime",
            "circlepost/detail.json", "detail posts",
            "circlepost/save.json", "add posts",
            "circlepost/likes.json", "postLike",
            "circlepost/getUsersByCircleId.json", "circleMembers",
            "circlepost/getMyPostList.json", "list posts mine",
            "circlepost/getOthersData.json", "list posts",
            "circlepostcomment/getData.json", "list postComments",
            "circlepostcomment/save.json", "add postComments",
            "circlepostreply/save.json", "add postReplies",
            "circlepostreply/getData.json", "list postReplies sort=id",
            "supply/findLatestPage.json", "list supplies -lat -lng sort=-createTime",
            "supply/findNearSphere.json", "supplyNear",
            "supply/detail.json", "supplyDetail",
            "supply/save.json", "add supplies",
            "supply/update.json", "update supplies mine",
            "supply/mySupply.json", "list supplies mine",
            "supply/otherSupply.json", "list supplies",
            "activity/getData.json", "list activities",
            "activity/getMyData.json", "myActivities",
            "activity/getActivity.json", "detail activities",
            "activitymember/getActivityMemberUser.json", "activityMember",
            "activitymember/save.json", "activityJoin",
            "activitymember/update.json", "activityUpdate",
            "activitymember/sign.json", "activityCheckIn",
            "activitygoods/detail.json", "actGoodsDetail",
            "activitygoodsorder/getData.json", "actJoiners",
            "activitygoodsorder/getCurrentLadderPrice.json", "ladderPrice",
            "activitygoodsorder/addOrder.json", "actOrderAdd",
            "activitygoodsorder/findMyOrderList.json", "list activityOrders mine all=activityType",
            "activitygoodsorder/detail.json", "detail activityOrders mine",
            "inforecord/getData.json", "reports",
            "inforecord/detail.json", "detail reports",
            "inforecord/save.json", "reportSave",
            "feedback/save.json", "add feedback anon",
            "logisticsOrder/getPublishData.json", "list logisticsOrders",
            "logisticsOrder/save.json", "logisticsSave",
            "logisticsOrder/userList.json", "list logisticsOrders mine",
            "logisticsOrder/userOrderDetail.json", "myLogisticsDetail",
            "logisticsOrder/detail.json", "detail logisticsOrders",
            "logisticsordercompetelog/getData.json", "list competeLogs mine -hasTransport",
            "logisticsordercompetelog/save.json", "grab",
            "logisticsordercompetelog/detail.json", "grabDetail",
            "carriers/getData.json", "list carriers where:auditStatus=2",
            "carriers/carrierDetail.json", "detail carriers",
            "carriers/detail.json", "myCarrier",
            "carriers/save.json", "carrierApply",
            "collegecategory/list.json", "list collegeCategories sort=id",
            "collegeproduct/findPage.json", "collegeProducts",
            "applyvip/getStatus.json", "vipStatus",
            "applyvip/save.json", "vipApply",
            "applyvip/getSuccessApply.json", "vipSuccess",
            "creditgood/getData.json", "list creditGoods",
            "creditgood/detail.json", "detail creditGoods",
            "creditgood/creditGoodExchange.json", "exchange",
            "creditorder/getData.json", "list creditOrders mine",
            "usercreditlog/getData.json", "creditLog",
    };
    private static final Set<String> PAGING = new HashSet<>(java.util.Arrays.asList(
            "token", "page", "limit", "p", "s", "keywords", "keyword"));
    private static final String SMS_KEY = "cyc-sms-link-key-2018-24";
    private static final String SMS_IV = "cyc-2018";

    private static ApiServer current;

    private final Map<String, String> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();
    private final Map<String, Object> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private Map<String, Object> config;
    private String base;

    /**
     * Starts a fresh stand-in (data file re-read) on 127.0.0.1 at the given port, 0 for any free
     * port, and returns the port it is bound to.
     */
    public static synchronized int start(int port) throws IOException {
        ApiServer s = new ApiServer();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        int bound = http.getAddress().getPort();
        s.base = "http://127.0.0.1:" + bound;
        s.load();
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                s.serve(ex);
            }
        });
        http.start();
        current = s;
        System.out.println("API stand-in: " + s.base + "/api/");
        return bound;
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("cyc.server.port", "0");
        start(Integer.parseInt(port.trim()));
    }

    /**
     * The records the latest started stand-in holds in one collection (users, orders, posts, smsCodes, ...);
     * none when no stand-in was started through this copy of the class (a test sandbox's own class loader).
     */
    public static List<Map<String, Object>> records(String collection) {
        if (current == null) return new ArrayList<>();
        synchronized (current) {
            return new ArrayList<>(current.c(collection));
        }
    }

    // ---------------------------------------------------------------- loading

    @SuppressWarnings("unchecked")
    private void load() throws IOException {
        for (int i = 0; i < ROUTES.length; i += 2) {
            routes.put(ROUTES[i], ROUTES[i + 1]);
        }
        String text;
        File f = new File(System.getProperty("cyc.server.data", "stubs/server/data.json"));
        if (f.isFile()) {
            text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } else {
            InputStream in = ApiServer.class.getResourceAsStream("data.json");
            if (in == null) throw new IOException("data file not found: " + f.getAbsolutePath());
            text = new String(readAll(in), StandardCharsets.UTF_8);
        }
        java.nio.file.Path kept = f.getAbsoluteFile().toPath().resolveSibling("files");
        if (Files.isDirectory(kept)) {
            try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(kept)) {
                for (java.nio.file.Path x : (Iterable<java.nio.file.Path>) all::iterator) {
                    if (Files.isRegularFile(x)) files.put("/" + kept.relativize(x).toString().replace(File.separatorChar, '/'), Files.readAllBytes(x));
                }
            }
        }
        Map<String, Object> data = (Map<String, Object>) new Json(text).value();
        config = asMap(replaced(data.remove("config"), "{base}", base));
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String coll = e.getKey();
            for (Object o : (List<Object>) e.getValue()) {
                Map<String, Object> rec = (Map<String, Object>) o;
                Object rep = rec.remove("_repeat");
                int n = rep == null ? 1 : (int) lng(rep);
                for (int k = 1; k <= n; k++) {
                    Map<String, Object> copy = asMap(replaced(replaced(rec, "#", rep == null ? null : String.valueOf(k)), "{base}", base));
                    if (rep != null) copy.remove("id");
                    insert(coll, copy);
                }
            }
        }
        for (Map<String, Object> g : c("goods")) {
            int k = 1;
            for (Map<String, Object> spec : maps(g.get("specs"))) {
                if (spec.get("id") == null) spec.put("id", lng(g.get("id")) * 100 + k);
                k++;
            }
            long tab = 0;
            for (Map<String, Object> d : maps(g.get("details"))) d.put("LAY_TABLE_INDEX", tab++); // a detail tab's place, as the app reads it
        }
    }

    /** A copy of a data-file value with "from" in its strings replaced ("#" by a copy's number, "{base}" by the server's URL). */
    @SuppressWarnings("unchecked")
    private static Object replaced(Object o, String from, String n) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                m.put(e.getKey(), replaced(e.getValue(), from, n));
            }
            return m;
        } else if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) o) l.add(replaced(x, from, n));
            return l;
        } else if (o instanceof String && n != null) {
            return ((String) o).replace(from, n);
        }
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                byte[] body;
                synchronized (this) {
                    body = files.get(path.substring(6));
                }
                if (body == null && !path.matches("(?i).*\\.(png|jpe?g|gif|webp)") && !String.valueOf(ex.getRequestURI().getQuery()).contains("snapshot")) {
                    send(ex, 404, "text/plain", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(ex, 200, body != null ? "application/octet-stream" : "image/png",
                        body != null ? body : placeholder(path));
                return;
            }
            Req r = new Req(path);
            readParams(ex, r);
            Object reply;
            if (path.equals("/api/htmlmodel/detail.do") || path.equals("/api/collegeproduct/view.do")) {
                String html = page(path.contains("college") ? "collegeProducts" : "pages", p(r, "id"));
                send(ex, html != null ? 200 : 404, "text/html;charset=UTF-8",
                        (html != null ? html : "no such page: " + p(r, "id")).getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.startsWith("/api/")) {
                reply = api(path.substring(5), r);
            } else if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html;charset=UTF-8", ("<html><body><h3>CYC " + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.equals("/file/city.js")) {
                reply = cities();
            } else if (path.startsWith("/ws/geocoder/v1")) {
                reply = geocoder(r);
            } else if (path.startsWith("/ws/place/v1/search")) {
                reply = placeSearch(r);
            } else {
                reply = null;
            }
            if (reply == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=UTF-8", json(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void readParams(HttpExchange ex, Req r) throws IOException {
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        }
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = headerValue(head, "name");
            String fileName = headerValue(head, "filename");
            if (fileName != null) {
                r.file = value;
                r.fileName = fileName;
            } else if (name != null) {
                r.p.put(name, new String(value, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String headerValue(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- API core

    private static final class Req {
        final String path;
        final Map<String, String> p = new LinkedHashMap<>();
        Map<String, Object> user;
        String msg = "操作成功";
        byte[] file;
        String fileName;

        Req(String path) {
            this.path = path;
        }
    }

    private static final class Refuse extends RuntimeException {
        final int status;

        Refuse(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private synchronized Map<String, Object> api(String path, Req r) {
        String spec = routes.get(path);
        if (spec == null) return null;
        Object uid = tokens.get(p(r, "token"));
        r.user = uid == null ? null : find("users", uid);
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            String[] w = spec.split(" ");
            Object data;
            if (w[0].equals("list") || w[0].equals("detail") || w[0].equals("add")
                    || w[0].equals("update") || w[0].equals("del")) {
                data = generic(w, r);
            } else {
                data = special(w[0], r);
            }
            env.put("status", 1);
            env.put("message", r.msg);
            env.put("fileServer", base + "/files");
            env.put("now", now());
            env.put("data", data);
        } catch (Refuse e) {
            env.put("status", e.status);
            env.put("message", e.getMessage());
            env.put("fileServer", base + "/files");
            env.put("now", now());
        }
        return env;
    }

    private Object generic(String[] w, Req r) {
        String verb = w[0];
        String coll = w[1];
        boolean mine = false, anon = false;
        String[] idKeys = {"id"};
        Map<String, String> rename = new HashMap<>();
        Set<String> ignore = new HashSet<>();
        Set<String> all = new HashSet<>();
        Map<String, String> where = new HashMap<>();
        String like = null, sort = null;
        for (int i = 2; i < w.length; i++) {
            String o = w[i];
            if (o.equals("mine")) mine = true;
            else if (o.equals("anon")) anon = true;
            else if (o.startsWith("id=")) idKeys = o.substring(3).split(",");
            else if (o.startsWith("like=")) like = o.substring(5);
            else if (o.startsWith("all=")) all.add(o.substring(4));
            else if (o.startsWith("sort=")) sort = o.substring(5);
            else if (o.startsWith("where:")) where.put(o.substring(6, o.indexOf('=')), o.substring(o.indexOf('=') + 1));
            else if (o.startsWith("-")) ignore.add(o.substring(1));
            else if (o.contains(">")) rename.put(o.substring(0, o.indexOf('>')), o.substring(o.indexOf('>') + 1));
        }
        Map<String, Object> me = (mine || (!verb.equals("list") && !verb.equals("detail") && !anon)) ? login(r) : r.user;
        if (verb.equals("list")) {
            Set<String> fields = new HashSet<>();
            for (Map<String, Object> rec : c(coll)) fields.addAll(rec.keySet());
            List<Map<String, Object>> out = new ArrayList<>();
            String keyword = first(r, "keywords", "keyword");
            for (Map<String, Object> rec : c(coll)) {
                boolean ok = !mine || eq(rec.get("userId"), me.get("id"));
                for (Map.Entry<String, String> e : where.entrySet()) ok &= eq(rec.get(e.getKey()), e.getValue());
                for (Map.Entry<String, String> e : r.p.entrySet()) {
                    String k = e.getKey(), v = e.getValue();
                    String f = rename.containsKey(k) ? rename.get(k) : k;
                    if (!ok || PAGING.contains(k) || ignore.contains(k) || !fields.contains(f) || v.isEmpty()) continue;
                    if (all.contains(k) && v.equals("0")) continue;
                    ok = k.equals(like) ? s(rec.get(f)).contains(v) : eq(rec.get(f), v);
                }
                if (ok && !keyword.isEmpty()) ok = json(rec).contains(keyword);
                if (ok) out.add(rec);
            }
            sortBy(out, sort == null ? "-id" : sort);
            List<Object> views = new ArrayList<>();
            for (Object rec : page(out, r)) views.add(view(coll, asMap(rec), r));
            return views;
        }
        Map<String, Object> rec = null;
        if (!verb.equals("add")) {
            String id = first(r, idKeys);
            if (verb.equals("del")) {
                int n = 0;
                for (String one : id.split("[,;]")) {
                    Map<String, Object> x = find(coll, one.trim());
                    if (x != null && (!mine || eq(x.get("userId"), me.get("id")))) {
                        c(coll).remove(x);
                        n++;
                    }
                }
                if (n == 0) throw new Refuse(0, "记录不存在");
                r.msg = "删除成功";
                return String.valueOf(n);
            }
            rec = find(coll, id);
            if (rec == null || (mine && !eq(rec.get("userId"), me.get("id")))) throw new Refuse(0, "记录不存在");
            if (verb.equals("detail")) return view(coll, rec, r);
        } else {
            rec = new LinkedHashMap<>();
            if (me != null) rec.put("userId", me.get("id"));
        }
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            String k = e.getKey();
            if (k.equals("token") || k.equals("userId") || java.util.Arrays.asList(idKeys).contains(k) && !rename.containsKey(k)) continue;
            rec.put(rename.containsKey(k) ? rename.get(k) : k, value(e.getValue()));
        }
        if (verb.equals("add")) insert(coll, rec);
        changed(coll, rec, me);
        r.msg = verb.equals("add") ? "保存成功" : "修改成功";
        return s(rec.get("id"));
    }

    /** What follows an add or update in the records that depend on the changed one. */
    private void changed(String coll, Map<String, Object> rec, Map<String, Object> me) {
        if (coll.equals("addresses")) {
            boolean onlyOne = count("addresses", "userId", me.get("id")) == 1;
            if (onlyOne) rec.put("isDefault", 1L);
            if (lng(rec.get("isDefault")) == 1) {
                for (Map<String, Object> a : c("addresses")) {
                    if (a != rec && eq(a.get("userId"), me.get("id"))) a.put("isDefault", 0L);
                }
            }
        } else if (coll.equals("supplies") && s(rec.get("city")).isEmpty()) {
            Map<String, Object> pl = nearest(dbl(rec.get("latitude")), dbl(rec.get("longitude")));
            if (pl != null) {
                rec.put("province", pl.get("province"));
                rec.put("city", pl.get("city"));
            }
        } else if (coll.equals("postComments")) {
            Map<String, Object> post = find("posts", rec.get("postId"));
            if (post != null) post.put("lastCommentTime", now());
        }
    }

    /** A record as the beans read it: its own fields plus those joined from the records it names. */
    private Map<String, Object> view(String coll, Map<String, Object> rec, Req r) {
        Map<String, Object> v = new LinkedHashMap<>(rec);
        Map<String, Object> me = r.user;
        Map<String, Object> u = rec.get("userId") == null ? null : find("users", rec.get("userId"));
        if (u != null) {
            v.putIfAbsent("nickName", u.get("nickName"));
            v.putIfAbsent("userName", u.get("nickName"));
            v.putIfAbsent("headPortrait", u.get("headPortrait"));
            v.putIfAbsent("userHead", u.get("headPortrait"));
            v.putIfAbsent("isVip", lng(u.get("isVip")) == 1 ? 2 : 1);
        }
        switch (coll) {
            case "users":
                v.remove("mobile");
                v.remove("password");
                v.remove("payPassword");
                v.remove("oauthIds");
                v.put("userName", rec.get("nickName"));
                boolean follows = me != null && findBy("follows", "userId", me.get("id"), "followUserId", rec.get("id")) != null;
                v.put("isConcerned", follows ? 2 : 1);
                v.put("hasConcerned", follows ? 1 : 0);
                v.put("noFollow", !follows);
                v.put("isVip", lng(rec.get("isVip")) == 1 ? 2 : 1);
                v.put("createTime", rec.get("registerTime"));
                break;
            case "posts":
                v.put("comments", count("postComments", "postId", rec.get("id")));
                v.put("likes", count("postLikes", "postId", rec.get("id")));
                v.put("hasLike", me != null && findBy("postLikes", "postId", rec.get("id"), "userId", me.get("id")) != null ? 2 : 1);
                break;
            case "circles":
                v.put("pepoleNum", count("circleMembers", "circleId", rec.get("id")));
                v.put("postNum", count("posts", "circleId", rec.get("id")));
                v.put("hasIn", me != null && findBy("circleMembers", "circleId", rec.get("id"), "userId", me.get("id")) != null ? 2 : 1);
                break;
            case "postComments":
            case "newsComments": {
                String coll2 = coll.equals("postComments") ? "postReplies" : "newsReplies";
                String key = coll.equals("postComments") ? "commentId" : "newsCommentId";
                List<Object> replies = new ArrayList<>();
                for (Map<String, Object> x : c(coll2)) {
                    if (eq(x.get(key), rec.get("id")) && replies.size() < 4) replies.add(view(coll2, x, r));
                }
                v.put("replyList", replies);
                v.put("replyCounts", count(coll2, key, rec.get("id")));
                v.put("totalReply", count(coll2, key, rec.get("id")));
                break;
            }
            case "collections": {
                Map<String, Object> g = find(eq(rec.get("type"), 1) ? "brandProducts" : "goods", rec.get("goodsId"));
                if (g != null) {
                    v.put("goodsName", g.get("name"));
                    v.put("goodsCover", g.get("cover") != null ? g.get("cover") : g.get("thumbnail"));
                    v.put("goodsPrice", s(g.get("price")));
                }
                v.put("count", count("collections", "goodsId", rec.get("goodsId"), "type", rec.get("type")));
                break;
            }
            case "history": {
                Map<String, Object> g = find("goods", rec.get("goodsId"));
                if (g != null) {
                    v.put("goodsName", g.get("name"));
                    v.put("goodsCover", g.get("cover"));
                }
                break;
            }
            case "cart": {
                Map<String, Object>[] gs = spec(rec.get("specificasId"));
                if (gs != null) {
                    v.put("goodsName", gs[0].get("name"));
                    v.put("cover", gs[0].get("cover"));
                    v.put("unit", gs[0].get("unit"));
                    v.put("specificasName", gs[1].get("name"));
                    v.put("dprice", gs[1].get("dprice"));
                    v.put("count", gs[1].get("count"));
                    v.put("minBuyCount", gs[1].get("minBuyCount"));
                }
                break;
            }
            case "competeLogs": {
                Map<String, Object> o = find("logisticsOrders", rec.get("orderId"));
                if (o != null) {
                    for (Map.Entry<String, Object> e : o.entrySet()) v.putIfAbsent(e.getKey(), e.getValue());
                }
                v.put("detailId", rec.get("id"));
                break;
            }
            case "creditGoods":
                v.put("score", me == null ? 0L : me.get("credit"));
                break;
            case "logisticsOrders":
                v.put("detailId", rec.get("id"));
                break;
            default:
                break;
        }
        return v;
    }

    // ---------------------------------------------------------------- special handlers

    @SuppressWarnings("unchecked")
    private Object special(String name, Req r) {
        switch (name) {
            case "app":
                return config.get("app");
            case "sysConfig":
                return config.get("systemConfig");
            case "findNav":
                return config.get("findNavigation");
            case "indexPage": {
                Map<String, Object> d = new LinkedHashMap<>((Map<String, Object>) config.get("indexPage"));
                d.put("supplyList", latest("supplies", 5, r));
                d.put("projectInfos", latest("projects", 5, r));
                return d;
            }
            case "statistic": {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("remiderList", latest("activities", 3, r));
                d.put("orderList", latest("logisticsOrders", 5, r));
                d.put("supplyList", latest("supplies", 5, r));
                d.put("infoRecordList", latest("reports", 5, r));
                List<Object> vips = new ArrayList<>(), active = new ArrayList<>();
                for (Map<String, Object> u : c("users")) {
                    if (lng(u.get("isVip")) == 1 && vips.size() < 5) vips.add(view("users", u, r));
                    if (active.size() < 5 && (r.user == null || !eq(u.get("id"), r.user.get("id")))) active.add(view("users", u, r));
                }
                d.put("vipList", vips);
                d.put("activeUserList", active);
                d.put("newsList", latest("news", 5, r));
                d.put("postList", latest("posts", 5, r));
                d.put("brandInfoList", latest("brands", 5, r));
                d.put("announmentList", latest("notices", 5, r));
                return d;
            }
            case "login": {
                Map<String, Object> u = findBy("users", "mobile", need(r, "mobile"));
                if (u == null || !eq(u.get("password"), need(r, "password"))) throw new Refuse(0, "账号或密码错误");
                r.msg = "登录成功";
                return token(u);
            }
            case "sms": {
                String mobile = mobile(need(r, "link"));
                String code = String.format("%06d", random.nextInt(1000000));
                insert("smsCodes", map("mobile", mobile, "code", code));
                System.out.println("SMS to " + mobile + ": verification code " + code);
                r.msg = "验证码已发送";
                return null;
            }
            case "register": {
                String mobile = need(r, "mobile");
                if (findBy("users", "mobile", mobile) != null) throw new Refuse(0, "手机号码已注册！");
                String password = first(r, "newPassword", "password");
                if (password.isEmpty()) throw new Refuse(0, "请输入密码！");
                checkCode(mobile, need(r, "code"));
                Map<String, Object> u = newUser(mobile, password);
                String invite = p(r, "invite").replaceAll("[^0-9]", "");
                if (!invite.isEmpty() && find("users", invite) != null) u.put("fatherId", lng(invite));
                r.msg = "注册成功";
                return token(u);
            }
            case "findPassword": {
                Map<String, Object> u = findBy("users", "mobile", need(r, "mobile"));
                if (u == null) throw new Refuse(0, "该手机号码未注册！");
                String password = first(r, "newPassword", "password");
                if (password.isEmpty()) throw new Refuse(0, "请输入密码！");
                checkCode(s(u.get("mobile")), need(r, "code"));
                u.put("password", password);
                r.msg = "密码修改成功";
                return null;
            }
            case "changePhone": {
                Map<String, Object> me = login(r);
                String mobile = need(r, "mobile");
                if (findBy("users", "mobile", mobile) != null) throw new Refuse(0, "该手机号码已被使用！");
                checkCode(mobile, need(r, "code"));
                me.put("mobile", mobile);
                r.msg = "手机号码修改成功";
                return null;
            }
            case "payPassword": {
                Map<String, Object> me = login(r);
                String password = need(r, "newPassword");
                checkCode(s(me.get("mobile")), first(r, "captcha", "code"));
                me.put("payPassword", password);
                r.msg = "支付密码设置成功";
                return "1";
            }
            case "userDetail": {
                Map<String, Object> v = view("users", login(r), r);
                v.put("mobile", r.user.get("mobile"));
                return v;
            }
            case "nickName":
                login(r).put("nickName", need(r, "nickName"));
                r.msg = "昵称修改成功";
                return null;
            case "avatar":
                login(r).put("headPortrait", need(r, "headPortrait"));
                r.msg = "头像修改成功";
                return null;
            case "coordinate": {
                Map<String, Object> me = login(r);
                me.put("latitude", need(r, "latitude"));
                me.put("longitude", need(r, "longitude"));
                return null;
            }
            case "jpush":
                login(r).put("registrationId", p(r, "registrationId"));
                return null;
            case "openId":
                throw new Refuse(0, "微信授权失败");
            case "alipayUser":
                throw new Refuse(0, "支付宝授权失败");
            case "alipayOauth":
                return "apiname=com.alipay.account.auth&app_id=cyc-stand-in&biz_type=openservice"
                        + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie"
                        + "&target_id=" + now() + "&auth_type=AUTHACCOUNT&sign_type=RSA2";
            case "isOAuth":
                return oauthUser(r) != null ? 1 : 0;
            case "threeLogin": {
                Map<String, Object> u = oauthUser(r);
                if (u == null) throw new Refuse(0, "该账号未绑定手机号码");
                return map("token", token(u));
            }
            case "threeRegister": {
                String mobile = mobile(first(r, "mobile", "link"));
                String oauth = need(r, "oauthId");
                checkCode(mobile, need(r, "code"));
                Map<String, Object> u = findBy("users", "mobile", mobile);
                if (u == null) {
                    u = newUser(mobile, "");
                    if (!p(r, "oauthName").isEmpty()) u.put("nickName", p(r, "oauthName"));
                    if (!p(r, "oauthFace").isEmpty()) u.put("headPortrait", p(r, "oauthFace"));
                }
                u.put("oauthIds", s(u.get("oauthIds")) + "," + p(r, "type") + ":" + oauth);
                r.msg = "注册成功";
                return map("token", token(u));
            }
            case "upload": {
                if (r.file == null) throw new Refuse(0, "缺少参数: file");
                String path = "/upload/" + now() + "_" + (files.size() + 1) + "_" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "");
                files.put(path, r.file);
                r.msg = "上传成功";
                return path;
            }
            case "myMessage": {
                Map<String, Object> me = login(r);
                Map<String, Object> father = find("users", me.get("fatherId"));
                return map("userId", s(me.get("id")), "isSysUser", me.get("isSysUser"), "registerTime", me.get("registerTime"),
                        "signTimeOut", me.get("signTimeOut"), "userCount", count("users", "fatherId", me.get("id")),
                        "postCount", count("posts", "userId", me.get("id")), "supplyCount", count("supplies", "userId", me.get("id")),
                        "infoRecordCount", count("reports", "userId", me.get("id")),
                        "myMessage", map("nickName", me.get("nickName"), "headPortrait", me.get("headPortrait"),
                                "recommendName", father == null ? "" : father.get("nickName"),
                                "isVip", lng(me.get("isVip")) == 1 ? 2 : 1));
            }
            case "myInfoRecord": {
                Map<String, Object> me = login(r);
                double sum = 0;
                int n = 0;
                for (Map<String, Object> o : c("salesOrders")) {
                    if (eq(o.get("userId"), me.get("id"))) {
                        sum += dbl(o.get("amountPrice"));
                        n++;
                    }
                }
                return map("totalPartner", s(count("users", "fatherId", me.get("id"))), "totalOrder", s(n), "amountPrice", s(sum));
            }
            case "credit":
                return map("credit", login(r).get("credit"));
            case "signInfo": {
                Map<String, Object> me = login(r);
                return map("signInCount", me.get("signInCount"), "isTodaySignIn", today(me.get("lastSignIn")));
            }
            case "signIn": {
                Map<String, Object> me = login(r);
                if (today(me.get("lastSignIn"))) throw new Refuse(0, "今天已签到");
                long credit = lng(config.get("signInCredit"));
                me.put("signInCount", lng(me.get("signInCount")) + 1);
                me.put("lastSignIn", now());
                me.put("credit", lng(me.get("credit")) + credit);
                insert("creditLogs", map("userId", me.get("id"), "detail", "每日签到", "credit", credit));
                r.msg = "签到成功，积分+" + credit;
                return null;
            }
            case "signRank":
                return page(ranked("signInCount", r), r);
            case "creditRank": {
                List<Object> all = ranked("credit", r);
                int rank = 0;
                for (int i = 0; r.user != null && i < all.size(); i++) {
                    if (eq(asMap(all.get(i)).get("id"), r.user.get("id"))) rank = i + 1;
                }
                return map("userRank", rank, "dataList", page(all, r));
            }
            case "inviteRank": {
                for (Map<String, Object> u : c("users")) u.put("total", (long) count("users", "fatherId", u.get("id")));
                return page(ranked("total", r), r);
            }
            case "followers": {
                Map<String, Object> me = login(r);
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : c("users")) {
                    if (!eq(u.get("fatherId"), me.get("id"))) continue;
                    Map<String, Object> v = view("users", u, r);
                    v.put("childCount", count("users", "fatherId", u.get("id")));
                    v.put("ywtgEnquiryCount", count("supplies", "userId", u.get("id")));
                    v.put("infoRecordCount", count("reports", "userId", u.get("id")));
                    out.add(v);
                }
                return page(out, r);
            }
            case "userMap": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : c("users")) {
                    if (lng(u.get("isVip")) == 1 && !s(u.get("latitude")).isEmpty()) out.add(view("users", u, r));
                }
                return out;
            }
            case "homePage": {
                Map<String, Object> u = must("users", first(r, "userId", "id"));
                Map<String, Object> v = view("users", u, r);
                v.put("userId", s(u.get("id")));
                v.put("type", lng(u.get("isVip")) == 1 ? 2 : 1);
                v.put("userNo", "CYC" + u.get("id"));
                v.put("score", u.get("credit"));
                v.put("fansNum", count("follows", "followUserId", u.get("id")));
                v.put("concernNum", count("follows", "userId", u.get("id")));
                v.put("postNum", count("posts", "userId", u.get("id")));
                return v;
            }
            case "qrCode":
                return "/qr/CYC" + login(r).get("id") + ".png";
            case "online": {
                List<Object> out = new ArrayList<>();
                for (String im : need(r, "usernames").split("[,;]")) {
                    String id = im.replaceAll("[^0-9]", "");
                    out.add(map("username", im, "online", !id.isEmpty() && tokens.containsValue(lng(id))));
                }
                return out;
            }
            case "imImages":
                return "/im/" + Integer.toHexString(need(r, "usernames").hashCode()) + ".png";
            case "findUsers": {
                String k = first(r, "keywords", "nickName");
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : c("users")) {
                    if (r.user != null && eq(u.get("id"), r.user.get("id"))) continue;
                    if (k.isEmpty() || s(u.get("nickName")).contains(k) || eq(u.get("mobile"), k)) out.add(view("users", u, r));
                }
                return page(out, r);
            }
            case "userInfo": {
                List<Object> out = new ArrayList<>();
                for (String id : p(r, "userIds").split(",")) {
                    Map<String, Object> u = find("users", id.trim());
                    if (u != null) out.add(view("users", u, r));
                }
                return out;
            }
            case "partners": {
                Map<String, Object> me = login(r);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> u : c("users")) {
                    if (eq(u.get("fatherId"), me.get("id"))) out.add(view("users", u, r));
                }
                return byInitial(out);
            }
            case "branches":
                return byInitial(c("branches"));
            case "sales":
                return sales(r);
            case "follow": {
                Map<String, Object> me = login(r);
                Map<String, Object> u = must("users", first(r, "userId", "id"));
                if (eq(u.get("id"), me.get("id"))) throw new Refuse(0, "不能关注自己");
                if (findBy("follows", "userId", me.get("id"), "followUserId", u.get("id")) == null) {
                    insert("follows", map("userId", me.get("id"), "followUserId", u.get("id")));
                }
                r.msg = "关注成功";
                return r.msg;
            }
            case "unfollow": {
                Map<String, Object> me = login(r);
                Map<String, Object> f = findBy("follows", "userId", me.get("id"), "followUserId", value(first(r, "id", "userId")));
                if (f == null) throw new Refuse(0, "未关注该用户");
                c("follows").remove(f);
                r.msg = "已取消关注";
                return r.msg;
            }
            case "followUsers": {
                Map<String, Object> me = login(r);
                String k = p(r, "nickName");
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> f : c("follows")) {
                    Map<String, Object> u = eq(f.get("userId"), me.get("id")) ? find("users", f.get("followUserId")) : null;
                    if (u != null && s(u.get("nickName")).contains(k)) out.add(view("users", u, r));
                }
                return page(out, r);
            }
            case "followSupplies":
            case "followPosts": {
                Map<String, Object> me = login(r);
                boolean posts = name.equals("followPosts");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> x : c(posts ? "posts" : "supplies")) {
                    if (posts ? findBy("circleMembers", "circleId", x.get("circleId"), "userId", me.get("id")) != null
                            : findBy("follows", "userId", me.get("id"), "followUserId", x.get("userId")) != null) {
                        out.add(x);
                    }
                }
                sortBy(out, "-id");
                return views(posts ? "posts" : "supplies", page(out, r), r);
            }
            case "mainAlbum":
                return c("albums").get(0);
            case "search":
                return search(r);
            case "goodsDetail":
                return goodsDetail(r);
            case "interestPhone": {
                login(r);
                return s(must("users", must("interests", need(r, "id")).get("userId")).get("mobile"));
            }
            case "brandProductDetail": {
                Map<String, Object> b = must("brandProducts", need(r, "id"));
                b.put("totalView", lng(b.get("totalView")) + 1);
                interest("brand", b.get("id"), r);
                return map("detail", b, "detailPage", b.get("detailPage"),
                        "haveCollected", collected(b.get("id"), 1, r) ? 1 : 0,
                        "interestCount", count("interests", "objectType", "brand", "objectId", b.get("id")),
                        "interestLogsList", interests("brand", b.get("id"), r));
            }
            case "collect": {
                Map<String, Object> me = login(r);
                String goodsId = need(r, "goodsId");
                long type = lng(value(need(r, "type")));
                must(type == 1 ? "brandProducts" : "goods", goodsId);
                if (collected(goodsId, type, r)) {
                    r.msg = "已收藏过该商品";
                    return 0;
                }
                insert("collections", map("userId", me.get("id"), "goodsId", value(goodsId), "type", type));
                r.msg = "收藏成功";
                return 1;
            }
            case "historyClear": {
                Map<String, Object> me = login(r);
                removeAll("history", "userId", me.get("id"));
                r.msg = "已清空";
                return null;
            }
            case "cartSum":
                return count("cart", "userId", login(r).get("id"));
            case "cartAdd": {
                Map<String, Object> me = login(r);
                Map<String, Object>[] gs = spec(need(r, "specificasId"));
                if (gs == null) throw new Refuse(0, "请选择规格！");
                long num = Math.max(1, lng(value(p(r, "num"))));
                Map<String, Object> row = findBy("cart", "userId", me.get("id"), "specificasId", gs[1].get("id"));
                long total = num + (row == null ? 0 : lng(row.get("buyCount")));
                if (total > lng(gs[1].get("count"))) throw new Refuse(0, "超过库存！");
                if (row == null) {
                    insert("cart", map("userId", me.get("id"), "goodsId", gs[0].get("id"), "specificasId", gs[1].get("id"), "buyCount", total));
                } else {
                    row.put("buyCount", total);
                }
                r.msg = "加入购物车成功";
                return null;
            }
            case "cartCount": {
                Map<String, Object> me = login(r);
                String[] ids = need(r, "cartIds").split(";");
                String[] nums = need(r, "cartnums").split(";");
                for (int i = 0; i < ids.length && i < nums.length; i++) {
                    Map<String, Object> row = find("cart", ids[i]);
                    if (row == null || !eq(row.get("userId"), me.get("id"))) throw new Refuse(0, "记录不存在");
                    Map<String, Object>[] gs = spec(row.get("specificasId"));
                    long n = lng(value(nums[i]));
                    if (gs != null && n > lng(gs[1].get("count"))) throw new Refuse(0, "超过库存！");
                    row.put("buyCount", Math.max(1, n));
                }
                r.msg = "修改成功";
                return null;
            }
            case "setAccounts": {
                Map<String, Object> me = login(r);
                Map<String, Object>[] gs = spec(need(r, "specificasId"));
                if (gs == null) throw new Refuse(0, "请选择规格！");
                List<Object> items = new ArrayList<>();
                items.add(map("specificasId", gs[1].get("id"), "buyCount", Math.max(1, lng(value(p(r, "num"))))));
                return s(insert("settlements", map("userId", me.get("id"), "items", items)).get("id"));
            }
            case "setCartAccounts": {
                Map<String, Object> me = login(r);
                List<Object> items = new ArrayList<>();
                for (String id : need(r, "specificasIds").split(",")) {
                    Map<String, Object> row = findBy("cart", "userId", me.get("id"), "specificasId", value(id.trim()));
                    if (row != null) items.add(map("specificasId", row.get("specificasId"), "buyCount", row.get("buyCount"), "cartId", row.get("id")));
                }
                if (items.isEmpty()) throw new Refuse(0, "请选择商品！");
                return s(insert("settlements", map("userId", me.get("id"), "items", items)).get("id"));
            }
            case "confirmList": {
                Map<String, Object> me = login(r);
                Map<String, Object> st = mine("settlements", need(r, "accountsId"), me);
                List<Object> goods = new ArrayList<>();
                double total = 0;
                for (Map<String, Object> it : maps(st.get("items"))) {
                    Map<String, Object>[] gs = spec(it.get("specificasId"));
                    goods.add(map("goodsName", gs[0].get("name"), "cover", gs[0].get("cover"), "specificasName", gs[1].get("name"),
                            "dprice", s(gs[1].get("dprice")), "buyCount", it.get("buyCount")));
                    total += dbl(gs[1].get("dprice")) * lng(it.get("buyCount"));
                }
                List<Object> coupons = new ArrayList<>();
                for (Map<String, Object> cp : c("coupons")) {
                    if (eq(cp.get("userId"), me.get("id")) && lng(cp.get("status")) == 1 && dbl(cp.get("thresholdMoney")) <= total) {
                        coupons.add(cp);
                    }
                }
                return map("orderGoodsPrice", total, "goodsData", goods, "couponData", coupons);
            }
            case "defaultAddress": {
                Map<String, Object> me = login(r);
                Map<String, Object> a = findBy("addresses", "userId", me.get("id"), "isDefault", 1L);
                if (a == null) return new LinkedHashMap<String, Object>();
                Map<String, Object> v = new LinkedHashMap<>(a);
                v.put("id", s(a.get("id")));
                v.put("address", s(a.get("province")) + s(a.get("city")) + s(a.get("area")) + s(a.get("address")));
                return v;
            }
            case "setDefaultAddress": {
                Map<String, Object> me = login(r);
                Map<String, Object> a = mine("addresses", need(r, "id"), me);
                a.put("isDefault", 1L);
                changed("addresses", a, me);
                r.msg = "设置成功";
                return null;
            }
            case "orderCreate":
                return orderCreate(r);
            case "orderList": {
                Map<String, Object> me = login(r);
                long type = lng(value(p(r, "type")));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : c("orders")) {
                    if (!eq(o.get("userId"), me.get("id"))) continue;
                    long os = lng(o.get("orderStatus")), ps = lng(o.get("payStatus")), ss = lng(o.get("shippingStatus"));
                    boolean refund = lng(o.get("refundStatus")) > 1;
                    boolean ok = type == 2 ? os == 1 && ps == 1
                            : type == 3 ? os == 1 && ps == 2 && ss == 1 && !refund
                            : type == 4 ? os == 1 && ps == 2 && ss > 1 && !refund
                            : type == 5 ? os == 2
                            : type != 6 || refund;
                    if (ok) out.add(o);
                }
                sortBy(out, "-id");
                return page(out, r);
            }
            case "orderCancel": {
                Map<String, Object> o = order(r);
                if (lng(o.get("payStatus")) != 1 || lng(o.get("orderStatus")) != 1) throw new Refuse(0, "订单不能取消");
                o.put("orderStatus", 3L);
                for (Map<String, Object> it : maps(o.get("goodsList"))) {
                    Map<String, Object>[] gs = spec(it.get("specificasId"));
                    if (gs != null) gs[1].put("count", lng(gs[1].get("count")) + lng(it.get("buyCount")));
                }
                r.msg = "订单已取消";
                return null;
            }
            case "orderReceive": {
                Map<String, Object> o = order(r);
                if (lng(o.get("shippingStatus")) < 2 || lng(o.get("orderStatus")) != 1) throw new Refuse(0, "订单尚未发货");
                o.put("orderStatus", 2L);
                o.put("shippingStatus", 3L);
                r.msg = "确认收货成功";
                return null;
            }
            case "refund": {
                Map<String, Object> o = order(r);
                if (lng(o.get("payStatus")) != 2) throw new Refuse(0, "订单未付款");
                if (lng(o.get("refundStatus")) == 2 || lng(o.get("refundStatus")) == 3) throw new Refuse(0, "已申请退款");
                o.put("refundStatus", 2L);
                o.put("refundReason", need(r, "reason"));
                o.put("refundImgs", p(r, "imgs"));
                r.msg = "退款申请已提交";
                return null;
            }
            case "evaluate": {
                Map<String, Object> o = order(r);
                if (lng(o.get("orderStatus")) != 2 || lng(o.get("evaluationStatus")) != 1) throw new Refuse(0, "订单不能评价");
                String[] items = need(r, "orderItemIds").split(",");
                String[] details = p(r, "details").split("@@@@", -1);
                String[] points = p(r, "points").split(",", -1);
                String[] imgs = p(r, "imgs").split(";", -1);
                for (int i = 0; i < items.length; i++) {
                    Map<String, Object> it = null;
                    for (Map<String, Object> x : maps(o.get("goodsList"))) {
                        if (eq(x.get("id"), items[i].trim())) it = x;
                    }
                    if (it == null) throw new Refuse(0, "记录不存在");
                    insert("evaluations", map("goodsId", it.get("goodsId"), "userId", o.get("userId"),
                            "detail", i < details.length ? details[i] : "", "imgs", i < imgs.length ? imgs[i] : "",
                            "point", i < points.length ? lng(value(points[i])) : 5L));
                }
                o.put("evaluationStatus", 2L);
                o.put("shippingPoint", p(r, "shippingPoint"));
                o.put("packagePoint", p(r, "packagePoint"));
                r.msg = "评价成功";
                return null;
            }
            case "payImg": {
                Map<String, Object> me = login(r);
                boolean pre = r.path.contains("prepayment");
                Map<String, Object> x = mine(pre ? "prepayments" : "orders", need(r, pre ? "prepaymentId" : "orderId"), me);
                x.put("payImg", need(r, pre ? "paymentImg" : "imgpath"));
                r.msg = "上传成功";
                return null;
            }
            case "pay":
                return pay(r, null);
            case "payResult": {
                String num = need(r, "orderNum");
                Map<String, Object> pay = findBy("payments", "orderNum", num);
                if (pay == null) pay = findBy("payments", "targetNum", num);
                if (pay == null) throw new Refuse(0, "支付订单不存在");
                r.msg = lng(pay.get("status")) == 1 ? "支付成功" : "未支付";
                return pay.get("status");
            }
            case "account": {
                Map<String, Object> me = login(r);
                Map<String, Object> sys = (Map<String, Object>) config.get("systemConfig");
                return map("balance", dbl(me.get("balance")), "applyMoney", dbl(me.get("applyMoney")),
                        "todayApplyLimit", s(sys.get("applyDailyMaximum")), "bond", s(me.get("bond")),
                        "projectFunds", dbl(me.get("projectFunds")), "hasPassword", s(me.get("payPassword")).isEmpty() ? 1 : 2);
            }
            case "withdraw": {
                Map<String, Object> me = login(r);
                if (s(me.get("payPassword")).isEmpty()) throw new Refuse(0, "请设置支付密码！");
                if (!eq(me.get("payPassword"), need(r, "inputPassword"))) throw new Refuse(0, "支付密码错误");
                Map<String, Object> card = mine("cards", need(r, "toCardId"), me);
                double amount = dbl(need(r, "applyMoney"));
                if (amount <= 0 || amount > dbl(me.get("balance")) - dbl(me.get("applyMoney"))) throw new Refuse(0, "可提现余额不足");
                me.put("applyMoney", dbl(me.get("applyMoney")) + amount);
                insert("withdrawals", map("userId", me.get("id"), "applyMoney", amount, "toCardId", card.get("id"), "status", 1L));
                insert("accountLogs", map("userId", me.get("id"), "explains", "提现申请", "price", "-" + s(amount)));
                r.msg = "提现申请已提交";
                return null;
            }
            case "giftAudit": {
                Map<String, Object> me = login(r);
                if (lng(me.get("isSysUser")) != 2) return "0";
                String info = need(r, "info");
                Map<String, Object> g = findBy("gifts", "code", info);
                if (g == null) throw new Refuse(0, "无效的二维码");
                if (lng(g.get("status")) == 2) return "-1";
                g.put("status", 2L);
                return "1";
            }
            case "newsDetail": {
                Map<String, Object> n = must("news", need(r, "id"));
                n.put("hits", lng(n.get("hits")) + 1);
                return n;
            }
            case "myCircles": {
                Map<String, Object> me = login(r);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> m : c("circleMembers")) {
                    Map<String, Object> ci = eq(m.get("userId"), me.get("id")) ? find("circles", m.get("circleId")) : null;
                    if (ci != null) out.add(ci);
                }
                return views("circles", page(out, r), r);
            }
            case "circleJoin":
            case "circleLeave": {
                Map<String, Object> me = login(r);
                Map<String, Object> ci = must("circles", need(r, "circleId"));
                Map<String, Object> m = findBy("circleMembers", "circleId", ci.get("id"), "userId", me.get("id"));
                if (name.equals("circleJoin")) {
                    if (m != null) throw new Refuse(0, "已加入该圈子");
                    insert("circleMembers", map("circleId", ci.get("id"), "userId", me.get("id")));
                    r.msg = "加入成功";
                } else {
                    if (m == null) throw new Refuse(0, "未加入该圈子");
                    c("circleMembers").remove(m);
                    r.msg = "已退出圈子";
                }
                return null;
            }
            case "postTab": {
                boolean mineOnly = lng(value(p(r, "type"))) == 2;
                Map<String, Object> me = mineOnly ? login(r) : r.user;
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> x : c("posts")) {
                    if (!mineOnly || findBy("circleMembers", "circleId", x.get("circleId"), "userId", me.get("id")) != null) out.add(x);
                }
                sortBy(out, "-id");
                return views("posts", page(out, r), r);
            }
            case "postLike": {
                Map<String, Object> me = login(r);
                Map<String, Object> post = must("posts", need(r, "postId"));
                if (findBy("postLikes", "postId", post.get("id"), "userId", me.get("id")) != null) throw new Refuse(0, "已点赞");
                insert("postLikes", map("postId", post.get("id"), "userId", me.get("id")));
                r.msg = "点赞成功";
                return null;
            }
            case "circleMembers": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> m : c("circleMembers")) {
                    Map<String, Object> u = eq(m.get("circleId"), need(r, "circleId")) ? find("users", m.get("userId")) : null;
                    if (u != null) out.add(view("users", u, r));
                }
                return page(out, r);
            }
            case "supplyNear": {
                final double lat = dbl(first(r, "lat", "latitude")), lon = dbl(first(r, "lng", "longitude"));
                List<Map<String, Object>> out = new ArrayList<>(c("supplies"));
                Collections.sort(out, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        return Double.compare(distance(lat, lon, a.get("latitude"), a.get("longitude")),
                                distance(lat, lon, b.get("latitude"), b.get("longitude")));
                    }
                });
                return views("supplies", page(out, r), r);
            }
            case "supplyDetail": {
                Map<String, Object> x = must("supplies", need(r, "id"));
                Map<String, Object> owner = find("users", x.get("userId"));
                if (r.user != null && !eq(r.user.get("id"), x.get("userId"))) interest("supply", x.get("id"), r);
                boolean vip = r.user != null && lng(r.user.get("isVip")) == 1;
                return map("detail", view("supplies", x, r), "userMobile", vip && owner != null ? owner.get("mobile") : "",
                        "interestCount", count("interests", "objectType", "supply", "objectId", x.get("id")),
                        "interestLogsList", interests("supply", x.get("id"), r));
            }
            case "myActivities": {
                Map<String, Object> me = login(r);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> m : c("activityMembers")) {
                    Map<String, Object> a = eq(m.get("userId"), me.get("id")) ? find("activities", m.get("activityId")) : null;
                    if (a != null) out.add(a);
                }
                return page(out, r);
            }
            case "activityMember": {
                Map<String, Object> me = login(r);
                Map<String, Object> m = findBy("activityMembers", "activityId", value(need(r, "activityId")), "userId", me.get("id"));
                return m != null ? m : new LinkedHashMap<String, Object>();
            }
            case "activityJoin": {
                Map<String, Object> me = login(r);
                Map<String, Object> a = must("activities", need(r, "activityId"));
                if (lng(a.get("status")) != 2) throw new Refuse(0, "活动不在报名中");
                if (dbl(a.get("price")) > 0) throw new Refuse(0, "该活动需支付报名费");
                if (findBy("activityMembers", "activityId", a.get("id"), "userId", me.get("id")) != null) throw new Refuse(0, "已报名该活动");
                insert("activityMembers", map("activityId", a.get("id"), "userId", me.get("id"), "contactUser", need(r, "user"),
                        "contactMobile", need(r, "mobile"), "company", p(r, "company"), "hasSign", 1L));
                r.msg = "报名成功";
                return null;
            }
            case "activityUpdate": {
                Map<String, Object> me = login(r);
                Map<String, Object> m = findBy("activityMembers", "activityId", value(need(r, "activityId")), "userId", me.get("id"));
                if (m == null) throw new Refuse(0, "尚未报名该活动");
                m.put("contactUser", need(r, "user"));
                m.put("contactMobile", need(r, "mobile"));
                m.put("company", p(r, "company"));
                r.msg = "修改成功";
                return 1;
            }
            case "activityCheckIn": {
                Map<String, Object> me = login(r);
                Map<String, Object> m = findBy("activityMembers", "activityId", value(need(r, "activityId")), "userId", me.get("id"));
                if (m == null) throw new Refuse(0, "尚未报名该活动");
                if (lng(m.get("hasSign")) == 2) throw new Refuse(0, "已签到");
                m.put("hasSign", 2L);
                m.put("signLatitude", p(r, "latitude"));
                m.put("signLongitude", p(r, "longitude"));
                r.msg = "签到成功";
                return null;
            }
            case "actGoodsDetail": {
                Map<String, Object> g = must("activityGoods", need(r, "id"));
                return map("detail", g, "orderResult", lng(g.get("isStart")) == 3 ? actOrders(g.get("id"), r) : null);
            }
            case "actJoiners":
                return map("data", actOrders(value(need(r, "goodsId")), r));
            case "ladderPrice": {
                Map<String, Object> g = must("activityGoods", first(r, "goodsId", "id"));
                double max = dbl(g.get("originalPrice"));
                for (Map<String, Object> o : c("activityOrders")) {
                    if (eq(o.get("goodsId"), g.get("id")) && lng(o.get("status")) == 2) max = Math.max(max, dbl(o.get("offerPrice")));
                }
                return map("maxOfferPrice", max);
            }
            case "actOrderAdd": {
                Map<String, Object> me = login(r);
                Map<String, Object> g = must("activityGoods", need(r, "goodsId"));
                if (lng(g.get("isStart")) != 2) throw new Refuse(0, lng(g.get("isStart")) == 3 ? "活动已结束" : "活动未开始");
                long area = Math.max(1, lng(value(p(r, "offerArea"))));
                // only an auction (type 3) sends a bid; the other kinds sell at the goods' price
                double price = dbl(p(r, "offerPrice").isEmpty() ? g.get("originalPrice") : p(r, "offerPrice"));
                Map<String, Object> o = insert("activityOrders", map("userId", me.get("id"), "goodsId", g.get("id"),
                        "orderNum", orderNum("A"), "name", g.get("name"), "cover", g.get("cover"), "specifications", g.get("specifications"),
                        "offerArea", s(area), "offerPrice", s(price), "amount", s(price), "orderAmount", s(price * area),
                        "activityType", g.get("activityType"), "activityStatus", 1L, "status", 1L, "payTime", 0L, "refundTime", ""));
                return pay(r, o);
            }
            case "reports": {
                Map<String, Object> me = login(r);
                boolean team = lng(value(p(r, "level"))) == 2;
                String name2 = p(r, "projectName"), status = p(r, "status");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> x : c("reports")) {
                    Map<String, Object> u = find("users", x.get("userId"));
                    boolean ok = team ? u != null && eq(u.get("fatherId"), me.get("id")) : eq(x.get("userId"), me.get("id"));
                    if (ok && s(x.get("projectName")).contains(name2) && (status.isEmpty() || eq(x.get("status"), status))) out.add(x);
                }
                sortBy(out, "-id");
                return page(out, r);
            }
            case "reportSave": {
                Map<String, Object> me = login(r);
                need(r, "recordPerson");
                need(r, "projectName");
                Map<String, Object> x = p(r, "id").isEmpty() ? insert("reports", map("userId", me.get("id"), "status", 1L))
                        : mine("reports", need(r, "id"), me);
                for (Map.Entry<String, String> e : r.p.entrySet()) {
                    if (!e.getKey().equals("token") && !e.getKey().equals("id")) x.put(e.getKey(), value(e.getValue()));
                }
                x.putIfAbsent("recordTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                r.msg = "报备成功";
                return s(x.get("id"));
            }
            case "logisticsSave": {
                Map<String, Object> me = login(r);
                Map<String, Object> x = map("userId", me.get("id"), "code", orderNum("L"), "hasTransport", 1L,
                        "transportStatus", 1L, "auditStatus", 1L, "status", 1L);
                for (Map.Entry<String, String> e : r.p.entrySet()) {
                    if (!e.getKey().equals("token")) x.put(e.getKey(), value(e.getValue()));
                }
                need(r, "goodsName");
                for (String side : new String[]{"send", "receipt"}) {
                    Map<String, Object> pl = findBy("places", "address", x.get(side + "Addr"));
                    if (pl == null) pl = nearest(dbl(x.get(side + "Lat")), dbl(x.get(side + "Lon")));
                    if (pl != null) {
                        x.put(side + "Province", pl.get("province"));
                        x.put(side + "City", pl.get("city"));
                        x.put(side + "Area", pl.get("district"));
                    }
                }
                insert("logisticsOrders", x);
                r.msg = "发布成功";
                return s(x.get("id"));
            }
            case "myLogisticsDetail": {
                Map<String, Object> me = login(r);
                return map("order", view("logisticsOrders", mine("logisticsOrders", need(r, "id"), me), r));
            }
            case "grab": {
                Map<String, Object> me = login(r);
                Map<String, Object> ca = findBy("carriers", "userId", me.get("id"));
                if (ca == null || !eq(ca.get("auditStatus"), "2")) throw new Refuse(0, "需要成为承运商");
                Map<String, Object> o = must("logisticsOrders", need(r, "orderId"));
                if (lng(o.get("hasTransport")) != 1) throw new Refuse(0, "该订单已不能抢单");
                if (findBy("competeLogs", "orderId", o.get("id"), "userId", me.get("id")) != null) throw new Refuse(0, "已抢过该订单");
                insert("competeLogs", map("userId", me.get("id"), "orderId", o.get("id"), "offerPrice", need(r, "offerPrice"),
                        "auditStatus", 1L, "transportStatus", 1L, "status", 1L));
                r.msg = "抢单成功";
                return null;
            }
            case "grabDetail": {
                Map<String, Object> me = login(r);
                return map("orderDetail", view("competeLogs", mine("competeLogs", need(r, "id"), me), r));
            }
            case "myCarrier": {
                Map<String, Object> ca = findBy("carriers", "userId", login(r).get("id"));
                return ca == null ? null : view("carriers", ca, r);
            }
            case "carrierApply": {
                Map<String, Object> me = login(r);
                Map<String, Object> ca = findBy("carriers", "userId", me.get("id"));
                if (ca != null && !eq(ca.get("auditStatus"), "3")) throw new Refuse(0, "已提交过承运商申请");
                need(r, "company");
                Map<String, Object> x = map("userId", me.get("id"), "auditStatus", "1", "evaluation", "", "getOrderCount", 0L, "point", 5L);
                for (Map.Entry<String, String> e : r.p.entrySet()) {
                    if (!e.getKey().equals("token")) x.put(e.getKey(), value(e.getValue()));
                }
                if (ca != null) c("carriers").remove(ca);
                insert("carriers", x);
                r.msg = "申请已提交，请等待审核";
                return null;
            }
            case "collegeProducts": {
                String cid = p(r, "cid"), level = p(r, "level"), k = p(r, "keywords");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> x : c("collegeProducts")) {
                    boolean ok = !k.isEmpty() ? s(x.get("title")).contains(k)
                            : cid.isEmpty() || eq(x.get("cid" + (level.isEmpty() ? "3" : level)), cid);
                    if (ok) out.add(x);
                }
                sortBy(out, "-id");
                return page(out, r);
            }
            case "vipStatus": {
                Map<String, Object> me = login(r);
                Map<String, Object> a = lastBy("vipApplies", "userId", me.get("id"));
                return a != null ? s(a.get("status")) : lng(me.get("isVip")) == 1 ? "2" : "0";
            }
            case "vipApply": {
                Map<String, Object> me = login(r);
                need(r, "userName");
                need(r, "idcode");
                Map<String, Object> a = lastBy("vipApplies", "userId", me.get("id"));
                if (a != null && lng(a.get("status")) == 1) throw new Refuse(0, "申请审核中");
                Map<String, Object> x = map("userId", me.get("id"), "status", 1L);
                for (Map.Entry<String, String> e : r.p.entrySet()) {
                    if (!e.getKey().equals("token")) x.put(e.getKey().equals("showroom_photo") ? "showroomPhoto" : e.getKey(), value(e.getValue()));
                }
                insert("vipApplies", x);
                r.msg = "提交成功，请等待审核";
                return null;
            }
            case "vipSuccess": {
                Map<String, Object> me = login(r);
                Map<String, Object> a = null;
                for (Map<String, Object> x : c("vipApplies")) {
                    if (eq(x.get("userId"), me.get("id")) && lng(x.get("status")) == 2) a = x;
                }
                if (a == null) throw new Refuse(0, "暂无会员信息");
                Map<String, Object> v = new LinkedHashMap<>(a);
                v.put("signTimeOut", me.get("signTimeOut"));
                return v;
            }
            case "exchange": {
                Map<String, Object> me = login(r);
                Map<String, Object> g = must("creditGoods", need(r, "creditGoodId"));
                long n = Math.max(1, lng(value(p(r, "count"))));
                long cost = lng(g.get("needCredit")) * n;
                if (lng(me.get("credit")) < cost) throw new Refuse(0, "积分不足");
                me.put("credit", lng(me.get("credit")) - cost);
                insert("creditOrders", map("userId", me.get("id"), "creditGoodId", g.get("id"), "goodName", g.get("goodName"),
                        "count", n, "status", 1L));
                insert("creditLogs", map("userId", me.get("id"), "detail", "兑换" + g.get("goodName"), "credit", -cost));
                r.msg = "兑换成功";
                return null;
            }
            case "creditLog": {
                Map<String, Object> me = login(r);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> x : c("creditLogs")) {
                    if (eq(x.get("userId"), me.get("id"))) out.add(x);
                }
                sortBy(out, "-id");
                return map("credit", map("credit", me.get("credit")), "dataList", page(out, r));
            }
            default:
                throw new IllegalStateException("no handler " + name);
        }
    }

    private Object search(Req r) {
        String k = p(r, "keywords");
        boolean byImage = !p(r, "images").isEmpty();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : c("goods")) {
            String text = s(g.get("name")) + s(g.get("brand")) + s(g.get("categoryFirstName")) + s(g.get("categorySecondName")) + s(g.get("categoryThirdName"));
            if (byImage || text.contains(k)) {
                out.add(map("objectId", s(g.get("id")), "objectType", 1, "goodsName", g.get("name"), "cover", g.get("cover"),
                        "brand", g.get("brand"), "categorySecond", g.get("categorySecondName"), "categoryThird", g.get("categoryThirdName"),
                        "createTime", g.get("createTime")));
            }
        }
        for (Map<String, Object> b : c("brandProducts")) {
            Map<String, Object> brand = find("brands", b.get("brandId"));
            String brandName = brand == null ? "" : s(brand.get("name"));
            if (!byImage && (s(b.get("name")) + brandName + s(b.get("categoryThirdName"))).contains(k)) {
                out.add(map("objectId", s(b.get("id")), "objectType", 2, "goodsName", b.get("name"), "cover", b.get("thumbnail"),
                        "brand", brandName, "categorySecond", "", "categoryThird", b.get("categoryThirdName"), "createTime", b.get("createTime")));
            }
        }
        return page(out, r);
    }

    private Object goodsDetail(Req r) {
        Map<String, Object> g = must("goods", need(r, "id"));
        interest("goods", g.get("id"), r);
        if (r.user != null) {
            Map<String, Object> h = findBy("history", "userId", r.user.get("id"), "goodsId", g.get("id"));
            if (h == null) h = insert("history", map("userId", r.user.get("id"), "goodsId", g.get("id")));
            h.put("viewTime", now());
        }
        List<Object> evaluations = new ArrayList<>();
        for (Map<String, Object> e : c("evaluations")) {
            if (eq(e.get("goodsId"), g.get("id"))) evaluations.add(view("evaluations", e, r));
        }
        Map<String, Object> info = new LinkedHashMap<>(g);
        info.remove("specs");
        info.remove("details");
        return map("haveCollected", collected(g.get("id"), 2, r) ? 1 : 0,
                "interestCount", count("interests", "objectType", "goods", "objectId", g.get("id")),
                "goodsInfo", info, "goodsStandardInfo", g.get("specs"), "goodsDetail", g.get("details"),
                "evaluationsList", evaluations, "interestLogsList", interests("goods", g.get("id"), r));
    }

    private Object orderCreate(Req r) {
        Map<String, Object> me = login(r);
        Map<String, Object> st = mine("settlements", need(r, "accountsId"), me);
        String addressId = p(r, "addressId");
        if (addressId.isEmpty()) throw new Refuse(0, "请选择收货地址！");
        Map<String, Object> a = mine("addresses", addressId, me);
        List<Object> items = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> it : maps(st.get("items"))) {
            Map<String, Object>[] gs = spec(it.get("specificasId"));
            long n = lng(it.get("buyCount"));
            if (gs == null) throw new Refuse(0, "商品已下架");
            if (n > lng(gs[1].get("count"))) throw new Refuse(0, gs[0].get("name") + " 超过库存！");
            total += dbl(gs[1].get("dprice")) * n;
            items.add(map("id", nextId("orderItems"), "goodsId", gs[0].get("id"), "specificasId", gs[1].get("id"),
                    "goodsName", gs[0].get("name"), "cover", gs[0].get("cover"), "goodsImg", gs[0].get("cover"),
                    "specificasName", gs[1].get("name"), "dprice", s(gs[1].get("dprice")), "buyCount", n));
        }
        double discount = 0;
        List<Map<String, Object>> used = new ArrayList<>();
        for (String id : p(r, "couponUserIds").split(",")) {
            if (id.trim().isEmpty()) continue;
            Map<String, Object> cp = mine("coupons", id.trim(), me);
            if (lng(cp.get("status")) != 1 || dbl(cp.get("thresholdMoney")) > total) throw new Refuse(0, "优惠券不可用");
            discount += dbl(cp.get("money"));
            used.add(cp);
        }
        for (Map<String, Object> it : maps(st.get("items"))) {
            Map<String, Object>[] gs = spec(it.get("specificasId"));
            gs[1].put("count", lng(gs[1].get("count")) - lng(it.get("buyCount")));
            if (it.get("cartId") != null) c("cart").remove(find("cart", it.get("cartId")));
        }
        for (Map<String, Object> cp : used) cp.put("status", 3L);
        c("settlements").remove(st);
        Map<String, Object> o = insert("orders", map("userId", me.get("id"), "orderNum", orderNum("G"),
                "orderAmount", Math.max(0, total - discount), "goodsAmount", total, "goodsProjectFunds", 0.0, "prepaymentId", "",
                "orderStatus", 1L, "payStatus", 1L, "prepayStatus", 1L, "shippingStatus", 1L, "refundStatus", 1L, "evaluationStatus", 1L,
                "shippingName", "", "shippingCode", "", "deliveryName", a.get("deliveryName"), "mobile", a.get("deliveryMobile"),
                "deliveryAddress", s(a.get("province")) + s(a.get("city")) + s(a.get("area")) + s(a.get("address")),
                "shipPirce", "0", "userNote", p(r, "userNote"), "remark", "", "payTime", 0L, "auditTime", 0L, "sendTime", 0L,
                "goodsList", items));
        r.msg = "下单成功";
        return o.get("orderNum");
    }

    /**
     * Makes the payment order that the app hands to the WeChat or Alipay SDK. Nothing here ever
     * marks it paid: with no payment app installed the SDK answers unpaid, and so does
     * pay/getOrderResult.
     */
    private Object pay(Req r, Map<String, Object> target) {
        Map<String, Object> me = login(r);
        String type = p(r, "objectType");
        String targetNum = "";
        double amount = 0;
        Map<String, Object> sys = asMap(config.get("systemConfig"));
        if (target != null) {
            targetNum = s(target.get("orderNum"));
            amount = dbl(target.get("orderAmount"));
        } else if (!p(r, "prepaymentId").isEmpty()) {
            Map<String, Object> pre = mine("prepayments", p(r, "prepaymentId"), me);
            if (lng(pre.get("payStatus")) == 2) throw new Refuse(0, "该预付款已支付");
            targetNum = s(pre.get("orderNum"));
            amount = dbl(pre.get("restAmount"));
        } else if (!p(r, "orderNum").isEmpty()) {
            Map<String, Object> o = findBy("orders", "orderNum", p(r, "orderNum"));
            if (o == null || !eq(o.get("userId"), me.get("id"))) throw new Refuse(0, "订单不存在");
            if (lng(o.get("payStatus")) != 1 || lng(o.get("orderStatus")) != 1) throw new Refuse(0, "订单不能支付");
            targetNum = s(o.get("orderNum"));
            amount = dbl(o.get("orderAmount"));
            String[] rule = s(sys.get("goodsPrepaymentConfig")).split(":");
            if (type.equals("4") && rule.length == 2) amount = rule[0].equals("1") ? dbl(rule[1]) : amount * dbl(rule[1]);
        } else if (!p(r, "activityId").isEmpty()) {
            Map<String, Object> a = must("activities", p(r, "activityId"));
            if (lng(a.get("status")) != 2) throw new Refuse(0, "活动不在报名中");
            targetNum = "activity-" + a.get("id");
            amount = dbl(a.get("price"));
        } else if (r.path.contains("renewal") || type.equals("10") || type.equals("11")) {
            if (lng(me.get("isVip")) != 1) throw new Refuse(0, "您还不是会员");
            targetNum = "vip-" + me.get("id");
            amount = dbl(sys.get("vipRenewalFee"));
        } else {
            Map<String, Object> a = lastBy("vipApplies", "userId", me.get("id"));
            if (!p(r, "userName").isEmpty()) {
                // An application sent with its fee (online, or the deposit, objectType 3): kept
                // unpaid (status 0) until its payment arrives.
                String[] rule = s(sys.get("vipPrepaymentConfig")).split(":");
                double fee = dbl(sys.get(p(r, "vipType").equals("1") ? "cityMember" : "cityMemberYear"));
                if (type.equals("3") && rule.length == 2) fee = rule[0].equals("1") ? dbl(rule[1]) : fee * dbl(rule[1]);
                a = map("userId", me.get("id"), "status", 0L, "price", s(fee));
                for (Map.Entry<String, String> e : r.p.entrySet()) {
                    if (!e.getKey().equals("token")) a.putIfAbsent(e.getKey().equals("showroom_photo") ? "showroomPhoto" : e.getKey(), value(e.getValue()));
                }
                insert("vipApplies", a);
            }
            if (a == null) throw new Refuse(0, "请先提交会员申请");
            targetNum = "vipApply-" + a.get("id");
            amount = dbl(a.get("price")) > 0 ? dbl(a.get("price")) : dbl(sys.get("vipRenewalFee"));
        }
        String payNum = orderNum("P");
        Map<String, Object> params = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!e.getKey().equals("token")) params.put(e.getKey(), e.getValue());
        }
        insert("payments", map("userId", me.get("id"), "orderNum", payNum, "targetNum", targetNum, "objectType", type,
                "payType", p(r, "payType"), "amount", amount, "params", params, "status", 0L));
        String nonce = Long.toHexString(random.nextLong());
        r.msg = "支付订单已创建";
        return map("orderNum", payNum, "appid", p(r, "payType").equals("2") ? "" : s(sys.get("wxAppId")), "partnerid", s(sys.get("wxPartnerId")),
                "prepayid", "wx" + payNum, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", s(now()),
                "sign", Integer.toHexString((payNum + nonce).hashCode()).toUpperCase(),
                "aliPayString", "app_id=" + s(sys.get("alipayAppId")) + "&biz_content={\"out_trade_no\":\"" + payNum
                        + "\",\"total_amount\":\"" + s(amount) + "\"}&method=alipay.trade.app.pay&sign_type=RSA2");
    }

    private Object sales(Req r) {
        Map<String, Object> me = login(r);
        boolean team = p(r, "type").equals("1");
        String k = p(r, "keyword");
        long from = ym(p(r, "startYear"), p(r, "startMonth"), 0), to = ym(p(r, "endYear"), p(r, "endMonth"), Long.MAX_VALUE);
        List<Map<String, Object>> out = new ArrayList<>();
        Set<Object> partners = new HashSet<>();
        double sum = 0;
        for (Map<String, Object> o : c("salesOrders")) {
            Map<String, Object> u = find("users", o.get("userId"));
            boolean ok = team ? u != null && eq(u.get("fatherId"), me.get("id")) : eq(o.get("userId"), me.get("id"));
            for (String f : new String[]{"assignedName", "partnerName", "city"}) {
                ok &= p(r, f).isEmpty() || eq(o.get(f), p(r, f));
            }
            long ym = lng(o.get("year")) * 100 + lng(o.get("month"));
            ok &= ym >= from && ym <= to && (k.isEmpty() || json(o).contains(k));
            if (ok) {
                out.add(o);
                partners.add(o.get("partnerName"));
                sum += dbl(o.get("amountPrice"));
            }
        }
        sortBy(out, "-id");
        return map("amountPrice", s(sum), "totalPartner", s(partners.size()), "totalOrder", s(out.size()), "list", page(out, r));
    }

    // ---------------------------------------------------------------- helpers on records

    private List<Map<String, Object>> c(String coll) {
        List<Map<String, Object>> l = db.get(coll);
        if (l == null) {
            l = new ArrayList<>();
            db.put(coll, l);
        }
        return l;
    }

    private long nextId(String coll) {
        long id = nextIds.containsKey(coll) ? nextIds.get(coll) : 1;
        nextIds.put(coll, id + 1);
        return id;
    }

    private Map<String, Object> insert(String coll, Map<String, Object> rec) {
        if (rec.get("id") == null) {
            rec.put("id", nextId(coll));
        } else if (lng(rec.get("id")) >= (nextIds.containsKey(coll) ? nextIds.get(coll) : 1)) {
            nextIds.put(coll, lng(rec.get("id")) + 1);
        }
        rec.putIfAbsent("createTime", now());
        c(coll).add(rec);
        return rec;
    }

    private Map<String, Object> find(String coll, Object id) {
        return id == null ? null : findBy(coll, "id", id);
    }

    private Map<String, Object> findBy(String coll, Object... kv) {
        for (Map<String, Object> rec : c(coll)) {
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) ok &= eq(rec.get((String) kv[i]), kv[i + 1]);
            if (ok) return rec;
        }
        return null;
    }

    private Map<String, Object> lastBy(String coll, String k, Object v) {
        Map<String, Object> last = null;
        for (Map<String, Object> rec : c(coll)) {
            if (eq(rec.get(k), v)) last = rec;
        }
        return last;
    }

    private Map<String, Object> must(String coll, Object id) {
        Map<String, Object> rec = find(coll, id);
        if (rec == null) throw new Refuse(0, "记录不存在");
        return rec;
    }

    private Map<String, Object> mine(String coll, Object id, Map<String, Object> me) {
        Map<String, Object> rec = must(coll, id);
        if (!eq(rec.get("userId"), me.get("id"))) throw new Refuse(0, "记录不存在");
        return rec;
    }

    private Map<String, Object> order(Req r) {
        Map<String, Object> me = login(r);
        Map<String, Object> o = !p(r, "orderId").isEmpty() ? find("orders", p(r, "orderId")) : findBy("orders", "orderNum", need(r, "orderNum"));
        if (o == null || !eq(o.get("userId"), me.get("id"))) throw new Refuse(0, "订单不存在");
        return o;
    }

    private int count(String coll, Object... kv) {
        int n = 0;
        for (Map<String, Object> rec : c(coll)) {
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) ok &= eq(rec.get((String) kv[i]), kv[i + 1]);
            if (ok) n++;
        }
        return n;
    }

    private void removeAll(String coll, String k, Object v) {
        Iterator<Map<String, Object>> it = c(coll).iterator();
        while (it.hasNext()) {
            if (eq(it.next().get(k), v)) it.remove();
        }
    }

    /** The goods and the spec (goodsStandardInfo entry) with this spec id, or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object>[] spec(Object specId) {
        for (Map<String, Object> g : c("goods")) {
            for (Map<String, Object> sp : maps(g.get("specs"))) {
                if (eq(sp.get("id"), specId)) return new Map[]{g, sp};
            }
        }
        return null;
    }

    private boolean collected(Object goodsId, long type, Req r) {
        return r.user != null && findBy("collections", "userId", r.user.get("id"), "goodsId", goodsId, "type", type) != null;
    }

    private void interest(String type, Object id, Req r) {
        if (r.user != null && findBy("interests", "objectType", type, "objectId", id, "userId", r.user.get("id")) == null) {
            insert("interests", map("objectType", type, "objectId", id, "userId", r.user.get("id")));
        }
    }

    private List<Object> interests(String type, Object id, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : c("interests")) {
            if (eq(x.get("objectType"), type) && eq(x.get("objectId"), id)) out.add(view("interests", x, r));
        }
        return out;
    }

    private List<Object> actOrders(Object goodsId, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : c("activityOrders")) {
            if (eq(o.get("goodsId"), goodsId) && lng(o.get("status")) == 2) out.add(view("activityOrders", o, r));
        }
        return out;
    }

    private List<Object> latest(String coll, int n, Req r) {
        List<Map<String, Object>> all = new ArrayList<>(c(coll));
        sortBy(all, "-id");
        return views(coll, new ArrayList<Object>(all.subList(0, Math.min(n, all.size()))), r);
    }

    private List<Object> views(String coll, List<Object> recs, Req r) {
        List<Object> out = new ArrayList<>();
        for (Object rec : recs) out.add(view(coll, asMap(rec), r));
        return out;
    }

    private List<Object> ranked(final String field, Req r) {
        List<Map<String, Object>> all = new ArrayList<>(c("users"));
        sortBy(all, "-" + field);
        return views("users", new ArrayList<Object>(all), r);
    }

    /** Records grouped by the first letter of pinyinInitials, as [{"list":[...]}, ...]. */
    private List<Object> byInitial(List<Map<String, Object>> recs) {
        TreeMap<String, List<Object>> groups = new TreeMap<>();
        for (Map<String, Object> x : recs) {
            String k = s(x.get("pinyinInitials"));
            k = k.isEmpty() ? "#" : k.substring(0, 1).toUpperCase();
            if (!groups.containsKey(k)) groups.put(k, new ArrayList<Object>());
            groups.get(k).add(x);
        }
        List<Object> out = new ArrayList<>();
        for (List<Object> l : groups.values()) out.add(map("list", l));
        return out;
    }

    /** A static page (agreement, rules, about) or a product of the product university by its id, as the app's web screen shows it. */
    private synchronized String page(String coll, String id) {
        Map<String, Object> pg = find(coll, id);
        return pg == null ? null : "<html><head><meta charset=\"utf-8\"><title>" + pg.get("title") + "</title></head><body><h3>"
                + pg.get("title") + "</h3>" + pg.get("content") + "</body></html>";
    }

    private synchronized Map<String, Object> cities() {
        List<Map<String, Object>> recs = new ArrayList<>();
        for (Map<String, Object> x : c("cities")) {
            Map<String, Object> v = new LinkedHashMap<>(x);
            v.put("pinyinInitials", x.get("pinyin"));
            recs.add(v);
        }
        return map("city", byInitial(recs));
    }

    private Map<String, Object> nearest(double lat, double lon) {
        Map<String, Object> best = null;
        for (Map<String, Object> pl : c("places")) {
            if (best == null || distance(lat, lon, pl.get("lat"), pl.get("lng")) < distance(lat, lon, best.get("lat"), best.get("lng"))) {
                best = pl;
            }
        }
        return best;
    }

    private Map<String, Object> place(Map<String, Object> pl) {
        return map("id", s(pl.get("id")), "title", pl.get("title"), "address", pl.get("address"),
                "location", map("lat", dbl(pl.get("lat")), "lng", dbl(pl.get("lng"))),
                "ad_info", map("province", pl.get("province"), "city", pl.get("city"), "district", pl.get("district")));
    }

    /**
     * Tencent's reverse geocoder resolves the given coordinates against its own map data. Here the
     * address is taken from the seeded place closest by the flat squared distance, and the
     * requested location is echoed back unchanged. An empty places collection, or a location that
     * does not split into two parts, gives status 310.
     */
    private synchronized Map<String, Object> geocoder(Req r) {
        String[] at = p(r, "location").split(",");
        Map<String, Object> pl = at.length == 2 ? nearest(dbl(at[0]), dbl(at[1])) : null;
        if (pl == null) return map("status", 310, "message", "请求参数信息有误");
        return map("status", 0, "message", "query ok", "result", map("address", pl.get("address"),
                "formatted_addresses", map("recommend", pl.get("title"), "rough", pl.get("address")),
                "location", map("lat", dbl(at[0]), "lng", dbl(at[1])),
                "address_component", map("province", pl.get("province"), "city", pl.get("city"), "district", pl.get("district"))));
    }

    private synchronized Map<String, Object> placeSearch(Req r) {
        String boundary = p(r, "boundary");
        // Tencent's nearby(lat,lng,radius) boundary limits hits to that radius. This code reads
        // only the first two numbers, so every place whose title or address contains the keyword
        // is returned, nearest first, and any radius is ignored.
        String[] at = boundary.replaceAll("^[a-z_]*\\(|\\)$", "").split(",");
        if (at.length < 2) return map("status", 310, "message", "请求参数信息有误");
        final double lat = dbl(at[0]), lon = dbl(at[1]);
        String k = p(r, "keyword");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> pl : c("places")) {
            if (k.isEmpty() || (s(pl.get("title")) + s(pl.get("address"))).contains(k)) hits.add(pl);
        }
        Collections.sort(hits, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare(distance(lat, lon, a.get("lat"), a.get("lng")), distance(lat, lon, b.get("lat"), b.get("lng")));
            }
        });
        int size = p(r, "page_size").isEmpty() ? 10 : (int) lng(p(r, "page_size"));
        int index = p(r, "page_index").isEmpty() ? 1 : (int) lng(p(r, "page_index"));
        List<Object> data = new ArrayList<>();
        for (int i = (index - 1) * size; i >= 0 && i < hits.size() && i < index * size; i++) data.add(place(hits.get(i)));
        return map("status", 0, "message", "query ok", "count", hits.size(), "data", data);
    }

    // ---------------------------------------------------------------- users, codes, tokens

    private Map<String, Object> login(Req r) {
        if (r.user == null) throw new Refuse(-9, "请先登录");
        return r.user;
    }

    private String token(Map<String, Object> u) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, lng(u.get("id")));
        return t;
    }

    private Map<String, Object> newUser(String mobile, String password) {
        return insert("users", map("mobile", mobile, "password", password,
                "nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "headPortrait", "/avatar/new.png",
                "isVip", 0L, "isSysUser", 1L, "registerTime", now(), "signTimeOut", 0L, "fatherId", 0L, "credit", 0L,
                "signInCount", 0L, "balance", 0.0, "applyMoney", 0.0, "bond", "0", "projectFunds", 0.0, "payPassword", "",
                "pinyinInitials", "Y", "latitude", "", "longitude", ""));
    }

    private Map<String, Object> oauthUser(Req r) {
        String id = first(r, "oauthId", "openId");
        if (id.isEmpty()) return null;
        for (Map<String, Object> u : c("users")) {
            if (s(u.get("oauthIds")).contains(":" + id)) return u;
        }
        return null;
    }

    private void checkCode(String mobile, String code) {
        Map<String, Object> sent = lastBy("smsCodes", "mobile", mobile);
        if (sent == null || !eq(sent.get("code"), code) || now() - lng(sent.get("createTime")) > 600) {
            throw new Refuse(0, "验证码错误");
        }
        c("smsCodes").remove(sent);
    }

    /** The mobile in a "link" parameter: DESede/CBC as utils/AndroidDes3Util sends it, or plain. */
    private static String mobile(String link) {
        if (link.matches("[0-9]{5,15}")) return link;
        try {
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(SMS_KEY.getBytes(StandardCharsets.UTF_8))),
                    new IvParameterSpec(SMS_IV.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(link)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refuse(0, "手机号码格式错误");
        }
    }

    private static boolean today(Object seconds) {
        if (lng(seconds) == 0) return false;
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTimeInMillis(lng(seconds) * 1000);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private String orderNum(String prefix) {
        return prefix + System.currentTimeMillis() + String.format("%03d", random.nextInt(1000));
    }

    private static long ym(String year, String month, long dflt) {
        if (year.isEmpty()) return dflt;
        return lng(value(year)) * 100 + (month.isEmpty() ? (dflt == 0 ? 1 : 12) : lng(value(month)));
    }

    private static double distance(double lat, double lon, Object lat2, Object lon2) {
        double dy = lat - dbl(lat2), dx = (lon - dbl(lon2)) * Math.cos(Math.toRadians(lat));
        return dx * dx + dy * dy;
    }

    // ---------------------------------------------------------------- params and values

    private static String p(Req r, String k) {
        String v = r.p.get(k);
        return v == null ? "" : v.trim();
    }

    private static String first(Req r, String... keys) {
        for (String k : keys) {
            if (!p(r, k).isEmpty()) return p(r, k);
        }
        return "";
    }

    private static String need(Req r, String k) {
        String v = p(r, k);
        if (v.isEmpty()) throw new Refuse(0, "缺少参数: " + k);
        return v;
    }

    /** A parameter as stored: whole numbers (as the beans' int fields read them) become Long. */
    private static Object value(String v) {
        return v.matches("-?(0|[1-9][0-9]{0,9})") ? (Object) Long.parseLong(v) : v;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private List<Object> page(List<?> all, Req r) {
        String pg = first(r, "page", "p");
        String lim = first(r, "limit", "s");
        if (pg.isEmpty() && lim.isEmpty()) return new ArrayList<Object>(all);
        int page = Math.max(1, (int) lng(value(pg.isEmpty() ? "1" : pg)));
        int limit = lim.isEmpty() ? 20 : Math.max(1, (int) lng(lim));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) out.add(all.get(i));
        return out;
    }

    private static void sortBy(List<Map<String, Object>> l, String field) {
        final boolean desc = field.startsWith("-");
        final String f = desc ? field.substring(1) : field;
        Collections.sort(l, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int c = Double.compare(dbl(a.get(f)), dbl(b.get(f)));
                if (c == 0) c = Double.compare(dbl(a.get("id")), dbl(b.get("id")));
                return desc ? -c : c;
            }
        });
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<Map<String, Object>>();
    }

    private static String s(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) {
            return String.valueOf(((Double) o).longValue());
        }
        return o.toString();
    }

    private static boolean eq(Object a, Object b) {
        return a != null && b != null && s(a).equals(s(b));
    }

    private static double dbl(Object o) {
        try {
            return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(s(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long lng(Object o) {
        return (long) dbl(o);
    }

    // ---------------------------------------------------------------- placeholder images

    /** A small solid PNG whose colour follows from the name, so different images tell apart. */
    private static byte[] placeholder(String name) throws IOException {
        int h = name.hashCode();
        int w = 96, ht = 96;
        byte[] raw = new byte[(w * 3 + 1) * ht];
        for (int y = 0; y < ht; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (w * 3 + 1) + 1 + x * 3;
                raw[i] = (byte) (0x40 + ((h >> 16) & 0x7f));
                raw[i + 1] = (byte) (0x40 + ((h >> 8) & 0x7f));
                raw[i + 2] = (byte) (0x40 + (h & 0x7f));
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) ht, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    // ---------------------------------------------------------------- JSON

    private static String json(Object o) {
        StringBuilder b = new StringBuilder();
        write(b, o);
        return b.toString();
    }

    @SuppressWarnings("unchecked")
    private static void write(StringBuilder b, Object o) {
        if (o == null) {
            b.append("null");
        } else if (o instanceof String) {
            b.append('"');
            for (char ch : ((String) o).toCharArray()) {
                if (ch == '"' || ch == '\\') b.append('\\').append(ch);
                else if (ch == '\n') b.append("\\n");
                else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
                else b.append(ch);
            }
            b.append('"');
        } else if (o instanceof Double) {
            b.append(s(o));
        } else if (o instanceof Number || o instanceof Boolean) {
            b.append(o);
        } else if (o instanceof Map) {
            b.append('{');
            boolean firstOne = true;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                if (!firstOne) b.append(',');
                firstOne = false;
                write(b, e.getKey());
                b.append(':');
                write(b, e.getValue());
            }
            b.append('}');
        } else if (o instanceof List) {
            b.append('[');
            for (int i = 0; i < ((List<Object>) o).size(); i++) {
                if (i > 0) b.append(',');
                write(b, ((List<Object>) o).get(i));
            }
            b.append(']');
        } else {
            write(b, o.toString());
        }
    }

    /** A small recursive-descent reader for the data file: objects, arrays, strings, numbers, true/false/null. */
    private static final class Json {
        private final String t;
        private int i;

        Json(String t) {
            this.t = t;
        }

        Object value() {
            ws();
            char ch = t.charAt(i);
            if (ch == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                ws();
                if (t.charAt(i) == '}') {
                    i++;
                    return m;
                }
                do {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                } while (t.charAt(i++) == ',');
                if (t.charAt(i - 1) != '}') throw new IllegalArgumentException("expected } at " + i);
                return m;
            } else if (ch == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                ws();
                if (t.charAt(i) == ']') {
                    i++;
                    return l;
                }
                do {
                    l.add(value());
                    ws();
                } while (t.charAt(i++) == ',');
                if (t.charAt(i - 1) != ']') throw new IllegalArgumentException("expected ] at " + i);
                return l;
            } else if (ch == '"') {
                return string();
            } else if (t.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            } else if (t.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            } else if (t.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < t.length() && "+-0123456789.eE".indexOf(t.charAt(i)) >= 0) i++;
            String num = t.substring(start, i);
            if (num.isEmpty()) throw new IllegalArgumentException("unexpected " + ch + " at " + i);
            return num.matches("-?[0-9]+") ? (Object) Long.parseLong(num) : (Object) Double.parseDouble(num);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (t.charAt(i) != '"') {
                char ch = t.charAt(i++);
                if (ch == '\\') {
                    char e = t.charAt(i++);
                    if (e == 'u') {
                        b.append((char) Integer.parseInt(t.substring(i, i + 4), 16));
                        i += 4;
                    } else {
                        b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
                    }
                } else {
                    b.append(ch);
                }
            }
            i++;
            return b.toString();
        }

        private void expect(char ch) {
            if (t.charAt(i) != ch) throw new IllegalArgumentException("expected " + ch + " at " + i);
            i++;
        }

        private void ws() {
            while (i < t.length() && Character.isWhitespace(t.charAt(i))) i++;
        }
    }
}
