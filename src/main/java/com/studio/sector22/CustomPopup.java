package com.studio.sector22;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/** Tells the athlete that the profile is private, so scouts don't see it. */
public class CustomPopup extends Dialog {

    public CustomPopup(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_layout);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
