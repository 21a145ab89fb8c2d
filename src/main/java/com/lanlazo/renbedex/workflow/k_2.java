package com.lanlazo.renbedex.workflow;

/**
 * The NFC reader's images, one for each stage, document and chip or antenna position. Each is
 * the id that aapt gives its placeholder drawable.
 */
public final class k_2 {
    public static final int A = com.cyrobex.app.R.drawable.renbedex_nfc_reading_eu_dl_bottom;
    public static final int a0 = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_back_middle;
    public static final int B = com.cyrobex.app.R.drawable.renbedex_nfc_reading_eu_dl_middle;
    public static final int b0 = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_back_top;
    public static final int C = com.cyrobex.app.R.drawable.renbedex_nfc_reading_eu_dl_top;
    public static final int c0 = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_back_unknown;
    public static final int D = com.cyrobex.app.R.drawable.renbedex_nfc_reading_eu_dl_unknown;
    public static final int d0 = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_front_bottom;
    public static final int E = com.cyrobex.app.R.drawable.renbedex_nfc_reading_id_bottom;
    public static final int e0 = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_front_middle;
    public static final int F = com.cyrobex.app.R.drawable.renbedex_nfc_reading_id_middle;
    public static final int f0 = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_front_top;
    public static final int G = com.cyrobex.app.R.drawable.renbedex_nfc_reading_id_top;
    public static final int g0 = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_front_unknown;
    public static final int H = com.cyrobex.app.R.drawable.renbedex_nfc_reading_id_unknown;
    public static final int h0 = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_unknown_chip;
    public static final int I = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_back_bottom;
    public static final int i0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_eu_dl_bottom;
    public static final int J = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_back_middle;
    public static final int j = com.cyrobex.app.R.drawable.renbedex_nfc_default_eu_dl_bottom;
    public static final int j0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_eu_dl_middle;
    public static final int K = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_back_top;
    public static final int k = com.cyrobex.app.R.drawable.renbedex_nfc_default_eu_dl_middle;
    public static final int k0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_eu_dl_top;
    public static final int L = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_back_unknown;
    public static final int l = com.cyrobex.app.R.drawable.renbedex_nfc_default_eu_dl_top;
    public static final int l0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_eu_dl_unknown;
    public static final int M = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_front_bottom;
    public static final int m = com.cyrobex.app.R.drawable.renbedex_nfc_default_eu_dl_unknown;
    public static final int m0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_id_bottom;
    public static final int N = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_front_middle;
    public static final int n = com.cyrobex.app.R.drawable.renbedex_nfc_default_id_bottom;
    public static final int n0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_id_middle;
    public static final int O = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_front_top;
    public static final int o = com.cyrobex.app.R.drawable.renbedex_nfc_default_id_middle;
    public static final int o0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_id_top;
    public static final int P = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_front_unknown;
    public static final int p = com.cyrobex.app.R.drawable.renbedex_nfc_default_id_top;
    public static final int p0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_id_unknown;
    public static final int Q = com.cyrobex.app.R.drawable.renbedex_nfc_reading_passport_unknown_chip;
    public static final int q = com.cyrobex.app.R.drawable.renbedex_nfc_default_id_unknown;
    public static final int q0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_back_bottom;
    public static final int R = com.cyrobex.app.R.drawable.renbedex_nfc_searching_eu_dl_bottom;
    public static final int r = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_back_bottom;
    public static final int r0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_back_middle;
    public static final int S = com.cyrobex.app.R.drawable.renbedex_nfc_searching_eu_dl_middle;
    public static final int s = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_back_middle;
    public static final int s0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_back_top;
    public static final int T = com.cyrobex.app.R.drawable.renbedex_nfc_searching_eu_dl_top;
    public static final int t = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_back_top;
    public static final int t0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_back_unknown;
    public static final int U = com.cyrobex.app.R.drawable.renbedex_nfc_searching_eu_dl_unknown;
    public static final int u = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_back_unknown;
    public static final int u0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_front_bottom;
    public static final int V = com.cyrobex.app.R.drawable.renbedex_nfc_searching_id_bottom;
    public static final int v = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_front_bottom;
    public static final int v0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_front_middle;
    public static final int W = com.cyrobex.app.R.drawable.renbedex_nfc_searching_id_middle;
    public static final int w = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_front_middle;
    public static final int w0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_front_top;
    public static final int X = com.cyrobex.app.R.drawable.renbedex_nfc_searching_id_top;
    public static final int x = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_front_top;
    public static final int x0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_front_unknown;
    public static final int Y = com.cyrobex.app.R.drawable.renbedex_nfc_searching_id_unknown;
    public static final int y = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_front_unknown;
    public static final int y0 = com.cyrobex.app.R.drawable.renbedex_nfc_success_passport_unknown_chip;
    public static final int Z = com.cyrobex.app.R.drawable.renbedex_nfc_searching_passport_back_bottom;
    public static final int z = com.cyrobex.app.R.drawable.renbedex_nfc_default_passport_unknown_chip;
}
