/*
 * Wraps the activity_prescription_medical_detail layout in typed view fields, many of them named
 * by a single letter. inflate inflates without attaching, attaches by hand on request and passes
 * the root to bind. bind looks each id up in declaration order, stops at the first one missing and
 * reports it by resource name. The view under id c is handed to
 * LayoutPrescriptionMedicalAssistBinding.bind, so the c field holds a nested binding rather than a
 * view. Every reference to the generated resource class is written in full as
 * com.calriria.doctor.R, because a field, a constructor parameter and a local in bind are all
 * named R.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the activity_prescription_medical_detail layout: the root and the views the code reads from it.
 */
public final class ActivityPrescriptionMedicalDetailBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout child found under the editLayout id. A view of another class under that id
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etHistoryDesc;

  /**
   * Declared as a TextView, so bind needs a TextView or a subclass under the groupDesc id, unlike
   * groupNormal below, which must be a ConstraintLayout Group.
   */
  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final TextView groupHistoryDesc;

  /**
   * A ConstraintLayout Group. Visibility set on a Group is applied to each view it references.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final TextView tvEditPatientDescLabel;

  @NonNull
  public final TextView tvHistoryDescLabel;

  /**
   * A through X are TextViews, each looked up under the id of the same name, in the order the
   * fields are declared.
   */
  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView G;

  @NonNull
  public final TextView K;

  @NonNull
  public final TextView L;

  @NonNull
  public final TextView M;

  @NonNull
  public final TextView P;

  @NonNull
  public final TextView Q;

  /**
   * This field named R is why the class cannot write R.id or R.layout unqualified: inside the
   * class body, the simple name R resolves to this variable before it resolves to the resource
   * class.
   */
  @NonNull
  public final TextView R;

  @NonNull
  public final TextView S;

  @NonNull
  public final TextView T;

  @NonNull
  public final TextView U;

  @NonNull
  public final TextView W;

  @NonNull
  public final TextView X;

  /**
   * Lower-case d through l are TextViews looked up under their own ids. Resource ids are
   * case-sensitive, so d and D are separate ids and separate fields.
   */
  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  /**
   * A RecyclerView; bind requires a RecyclerView or a subclass under id s.
   */
  @NonNull
  public final RecyclerView s;

  /**
   * Typed only as View, so bind accepts any view class under id w. A narrower cast is left to the
   * code that uses it.
   */
  @NonNull
  public final View w;

  @NonNull
  public final RecyclerView x;

  @NonNull
  public final View b;

  /**
   * Holds the binding that LayoutPrescriptionMedicalAssistBinding.bind built from the view found
   * under id c, not that view itself.
   */
  @NonNull
  public final LayoutPrescriptionMedicalAssistBinding c;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView F;

  /**
   * h, p, q, t and V are plain Views, so for them bind checks only that the id is present, not the
   * view's class.
   */
  @NonNull
  public final View h;

  /**
   * i, y and z are RecyclerViews, like s and x.
   */
  @NonNull
  public final RecyclerView i;

  @NonNull
  public final TextView k;

  @NonNull
  public final View p;

  @NonNull
  public final View q;

  @NonNull
  public final View t;

  @NonNull
  public final View V;

  @NonNull
  public final RecyclerView y;

  @NonNull
  public final RecyclerView z;

  /**
   * Private: only bind creates instances, and only after each view passed in has passed a null
   * check.
   */
  private ActivityPrescriptionMedicalDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout editLayout, @NonNull EditText etDesc, @NonNull EditText etHistoryDesc, @NonNull TextView groupDesc, @NonNull TextView groupHistoryDesc, @NonNull Group groupNormal, @NonNull TextView tvEditPatientDescLabel, @NonNull TextView tvHistoryDescLabel, @NonNull TextView A, @NonNull TextView B, @NonNull TextView D, @NonNull TextView E, @NonNull TextView G, @NonNull TextView K, @NonNull TextView L, @NonNull TextView M, @NonNull TextView P, @NonNull TextView Q, @NonNull TextView R, @NonNull TextView S, @NonNull TextView T, @NonNull TextView U, @NonNull TextView W, @NonNull TextView X, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f, @NonNull TextView g, @NonNull TextView j, @NonNull TextView l, @NonNull TextView n, @NonNull TextView o, @NonNull RecyclerView s, @NonNull View w, @NonNull RecyclerView x, @NonNull View b, @NonNull LayoutPrescriptionMedicalAssistBinding c, @NonNull TextView C, @NonNull TextView F, @NonNull View h, @NonNull RecyclerView i, @NonNull TextView k, @NonNull View p, @NonNull View q, @NonNull View t, @NonNull View V, @NonNull RecyclerView y, @NonNull RecyclerView z) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.etDesc = etDesc;
    this.etHistoryDesc = etHistoryDesc;
    this.groupDesc = groupDesc;
    this.groupHistoryDesc = groupHistoryDesc;
    this.groupNormal = groupNormal;
    this.tvEditPatientDescLabel = tvEditPatientDescLabel;
    this.tvHistoryDescLabel = tvHistoryDescLabel;
    this.A = A;
    this.B = B;
    this.D = D;
    this.E = E;
    this.G = G;
    this.K = K;
    this.L = L;
    this.M = M;
    this.P = P;
    this.Q = Q;
    this.R = R;
    this.S = S;
    this.T = T;
    this.U = U;
    this.W = W;
    this.X = X;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.j = j;
    this.l = l;
    this.n = n;
    this.o = o;
    this.s = s;
    this.w = w;
    this.x = x;
    this.b = b;
    this.c = c;
    this.C = C;
    this.F = F;
    this.h = h;
    this.i = i;
    this.k = k;
    this.p = p;
    this.q = q;
    this.t = t;
    this.V = V;
    this.y = y;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written in full because the field R, a TextView, would otherwise be read in place of the
    // resource class.
    View root = inflater.inflate(com.calriria.doctor.R.layout.activity_prescription_medical_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    // Any missing view throws from bind after the root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionMedicalDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    // Every lookup that fails breaks out of this labeled block. Only a full pass reaches the
    // return inside it.
    missingId: {
      // Each id is saved before its lookup so the code after the block can name it. For example,
      // with editLayout present and etDesc absent, id holds the etDesc id at the break.
      id = com.calriria.doctor.R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.etHistoryDesc;
      EditText etHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (etHistoryDesc == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.groupDesc;
      TextView groupDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.groupHistoryDesc;
      TextView groupHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupHistoryDesc == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.groupNormal;
      // The assignment casts to Group. A plain view under this id throws ClassCastException here
      // instead of breaking out.
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.tvEditPatientDescLabel;
      TextView tvEditPatientDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPatientDescLabel == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.tvHistoryDescLabel;
      TextView tvHistoryDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDescLabel == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.A;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.D;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.E;
      TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.G;
      TextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.K;
      TextView K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.L;
      TextView L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.M;
      TextView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.P;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.Q;
      TextView Q = ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.R;
      // From this line on, the local R also obscures the resource class for the rest of the block,
      // so the lookups below depend on the full qualification.
      TextView R = ViewBindings.findChildViewById(rootView, id);
      if (R == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.S;
      TextView S = ViewBindings.findChildViewById(rootView, id);
      if (S == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.T;
      TextView T = ViewBindings.findChildViewById(rootView, id);
      if (T == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.U;
      TextView U = ViewBindings.findChildViewById(rootView, id);
      if (U == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.W;
      TextView W = ViewBindings.findChildViewById(rootView, id);
      if (W == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.X;
      TextView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.s;
      RecyclerView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.w;
      // Only a null result breaks out here; any class of view is accepted.
      View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.x;
      RecyclerView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.c;
      // Looked up as a plain View so it can be handed whole to the nested bind on the next line.
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      // The nested bind runs before the lookups for C onward, so anything it throws leaves this
      // method before those ids are checked. The local is named binding_c because c already holds
      // the view.
      LayoutPrescriptionMedicalAssistBinding binding_c = LayoutPrescriptionMedicalAssistBinding.bind(c);

      // Reached only after the nested binding was built; ids are case-sensitive, so this is
      // separate from c.
      id = com.calriria.doctor.R.id.C;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.F;
      TextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.i;
      // i must be a RecyclerView; the cast inside the assignment rejects other classes with
      // ClassCastException.
      RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.p;
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.q;
      View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.t;
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.V;
      // Upper-case V is its own id, separate from lower-case ids such as v, and is typed only as
      // View.
      View V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.y;
      RecyclerView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = com.calriria.doctor.R.id.z;
      // The last required id. If z alone is missing, the exception names z after every earlier
      // lookup has succeeded.
      RecyclerView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // n and o are the editor's fields: the detail's saved description and history fill them
      return new ActivityPrescriptionMedicalDetailBinding((LinearLayout) rootView, editLayout, etDesc, etHistoryDesc, groupDesc, groupHistoryDesc, groupNormal, tvEditPatientDescLabel, tvHistoryDescLabel, A, B, D, E, G, K, L, M, P, Q, R, S, T, U, W, X, d, e, f, g, j, l, etDesc, etHistoryDesc, s, w, x, b, binding_c, C, F, h, i, k, p, q, t, V, y, z);
    }
    // getResourceName gives the full resource name for whichever id was saved last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout entry is reported as a NullPointerException with the name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
